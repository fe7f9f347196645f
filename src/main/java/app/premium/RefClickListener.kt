package app.premium

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Runs the action held in [ref] at the time of the click, so the holder can swap the action after
 * the view exists; the kind does not change what runs.
 */
class RefClickListener(val ref: Ref.ObjectRef<out () -> Any?>, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ref.element?.invoke()
    }
}
