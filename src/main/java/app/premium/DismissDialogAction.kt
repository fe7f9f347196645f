/*
 * Dismisses the layout held in the shared reference when invoked, and does nothing if it is null;
 * both kind branches perform the same dismissal.
 */
package app.premium

import kotlin.jvm.internal.Ref
import org.telegram.ui.ActionBar.ActionBarLayout2

class DismissDialogAction(
    private val dialogRef: Ref.ObjectRef<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (dialogRef.element as ActionBarLayout2?)?.dismiss()
            }
            else -> {
                (dialogRef.element as ActionBarLayout2?)?.dismiss()
            }
        }
    }
}
