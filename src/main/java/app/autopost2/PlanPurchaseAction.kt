package app.autopost2

import app.callbacks.Action
import org.telegram.ui.ActionBar.y2_2
import org.telegram.ui.Components.NumberPicker

/**
 * A two-picker sheet's save button. Mode 0 hands both values to a two-argument callback (start and
 * end hour); any other mode hands hours * 60 + minutes to a [PremiumClickListener]. The sheet closes.
 */
class PlanPurchaseAction(
    private val callback: Any,
    private val first: NumberPicker,
    private val second: NumberPicker,
    private val sheet: y2_2,
    private val mode: Int
) : Action {
    override fun invoke() {
        when (mode) {
            0 -> @Suppress("UNCHECKED_CAST") (callback as (Int, Int) -> Any?).invoke(first.value, second.value)
            else -> (callback as PremiumClickListener).invoke(first.value * 60 + second.value)
        }
        sheet.dismiss()
    }
}
