package app.query

import android.widget.TextView
import app.config.MaintenanceChecker
import app.config.PromoLayout
import app.premium.PremiumStarsFragment
import org.renrarix.utils.LanguageCode
import org.telegram.ui.ActionBar.BaseFragment

/**
 * Action whose body is chosen by kind. Kind 1 ends the maintenance notice's re-check: the notice's
 * button works again and the banner is brought up to date (hidden once the maintenance is over).
 */
class InvokeAction(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val layout = target as PromoLayout
                layout.expanded = false
                val button = layout.onType as TextView
                button.text = LanguageCode.getMyTitles(597)
                button.isEnabled = true
                MaintenanceChecker.updateBanner()
            }
            // Kind 6 opens the premium screen from the auto-post task editor (its interval hint).
            6 -> (target as BaseFragment).presentFragment(PremiumStarsFragment())
        }
        return Unit
    }
}
