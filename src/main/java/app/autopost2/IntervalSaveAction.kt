package app.autopost2

import app.callbacks.Action
import org.telegram.ui.ActionBar.y2_2
import org.telegram.ui.Components.NumberPicker

/** The interval sheet's save button: hours and 5-minute steps, raised to the minimum, then the sheet closes. */
class IntervalSaveAction(
    private val callback: PremiumClickListener,
    private val minimum: Int,
    private val sheet: y2_2,
    private val hoursPicker: NumberPicker,
    private val minutesPicker: NumberPicker
) : Action {
    override fun invoke() {
        callback.invoke(maxOf(hoursPicker.value * 60 + minutesPicker.value * 5, minimum))
        sheet.dismiss()
    }
}
