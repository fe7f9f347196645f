package app.premium

import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.u1_2
import org.telegram.ui.ActionBar.x1_2

/** The account-limit dialog's premium button: opens the premium screen over the fragment. */
class ShowPremiumClickListener(private val fragment: BaseFragment) : u1_2 {
    override fun g(dialog: x1_2?, which: Int) {
        fragment.presentFragment(PremiumStarsFragment())
    }
}
