package helpers

import org.telegram.messenger.LocaleController
import org.telegram.ui.Components.BulletinFactory

/**
 * Small helpers the app's screens share.
 */
object UiHelpers {
    /** Shows the string resource as a bulletin of the given factory. */
    @JvmStatic
    fun showBulletin(anchor: Any?, textRes: Int, factory: BulletinFactory, extra: Any?) {
        factory.createSimple(LocaleController.getString(textRes), null).show()
    }
}
