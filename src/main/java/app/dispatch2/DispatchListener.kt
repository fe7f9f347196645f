package app.dispatch2

import android.widget.EditText
import app.autopost2.ScheduleFragment
import org.telegram.ui.ActionBar.u1_2
import org.telegram.ui.ActionBar.x1_2
import org.telegram.ui.Components.NumberPicker

/**
 * Listeners of the auto-post task editor; [kind] selects one. Kind 17 saves the text typed in the
 * text dialog at index (-1 adds it, an empty text removes it); kind 18 moves the interval pickers
 * back to the minimum when a scroll ends below it.
 */
class DispatchListener : u1_2, android.widget.NumberPicker.OnScrollListener {
    private val kind: Int
    private val minimum: Int
    private val hoursPicker: NumberPicker?
    private val minutesPicker: NumberPicker?
    private val input: EditText?
    private val fragment: ScheduleFragment?
    private val index: Int

    constructor(minimum: Int, hoursPicker: NumberPicker, minutesPicker: NumberPicker, kind: Int) {
        this.kind = kind; this.minimum = minimum; this.hoursPicker = hoursPicker; this.minutesPicker = minutesPicker
        input = null; fragment = null; index = -1
    }

    constructor(input: EditText, fragment: ScheduleFragment, index: Int, kind: Int) {
        this.kind = kind; this.input = input; this.fragment = fragment; this.index = index
        minimum = 0; hoursPicker = null; minutesPicker = null
    }

    override fun g(dialog: x1_2?, which: Int) {
        val text = input!!.text.toString().trim()
        if (index < 0 && text.isEmpty()) return
        fragment!!.commitChange(true) { t ->
            when {
                index < 0 -> t.texts.add(text)
                index >= t.texts.size -> {}
                text.isEmpty() -> t.texts.removeAt(index)
                else -> t.texts[index] = text
            }
        }
    }

    override fun onScrollStateChange(view: android.widget.NumberPicker?, scrollState: Int) {
        if (scrollState != android.widget.NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) return
        val hours = hoursPicker!!; val minutes = minutesPicker!!
        // The minutes picker steps by 5.
        if (hours.value * 60 + minutes.value * 5 >= minimum) return
        hours.value = minimum / 60
        minutes.value = (minimum % 60 + 4) / 5
    }
}
