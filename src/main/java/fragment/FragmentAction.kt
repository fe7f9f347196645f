package fragment

import action.Action
import org.renrarix.utils.AppRating
import org.telegram.ui.ActionBar.BaseFragment

/** A row action that needs its screen; [kind] picks it. Kind 3 shares the app's store link. */
class FragmentAction(@JvmField val fragment: BaseFragment, @JvmField val kind: Int) : Action {
    override fun invoke() {
        AppRating.share(fragment)
    }
}
