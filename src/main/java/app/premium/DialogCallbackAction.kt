/*
 * Runs one of two click reactions, picked by kind. Kind 0 dismisses the layout held in a shared
 * reference, then passes the premium stars fragment to a callback. Other kinds disable a toggle
 * item, uncheck the view when it is a CheckBoxCell and set the list helper's enabled state. The
 * untyped fields are cast only on invoke, so their types must fit the kind.
 */
package app.premium

import android.view.View
import kotlin.jvm.internal.Ref
import org.telegram.ui.ActionBar.ActionBarLayout2
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.Cells.CheckBoxCell
import org.telegram.ui.Components.ToggleItem
import ui.widgets.IndexedFragment

class DialogCallbackAction(
    private val dialogRef: Any,
    private val target: Any,
    private val fragment: BaseFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = dialogRef as Ref.ObjectRef<ActionBarLayout2?>
                @Suppress("UNCHECKED_CAST")
                val callback = target as (PremiumStarsFragment) -> Any?
                val premiumFragment = fragment as PremiumStarsFragment

                // A null reference element skips the dismissal, but the callback still runs.
                ref.element?.dismiss()
                callback(premiumFragment)
            }
            else -> {
                val item = dialogRef as ToggleItem
                val view = target as View
                val indexedFragment = fragment as IndexedFragment
                item.enabled = false
                (view as? CheckBoxCell)?.setChecked(false)
                indexedFragment.list?.helper?.setEnabledState(true)
            }
        }
    }
}
