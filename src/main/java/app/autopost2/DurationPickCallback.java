/*
 * Converts two pickers into a minute count, raises it to minimum, passes it to the callback and
 * then dismisses the dialog.
 */
package app.autopost2;

import org.telegram.ui.ActionBar.y2_2;
import org.telegram.ui.Components.NumberPicker;

public final class DurationPickCallback implements hf.a_2 {
    public final PremiumClickListener callback;
    public final int minimum;
    public final y2_2 dialog;
    public final NumberPicker hoursPicker;
    public final NumberPicker minutesPicker;

    @Override
    public final Object invoke() {
        // minutes picker steps in 5-minute units
        int minutes = hoursPicker.getValue() * 60 + minutesPicker.getValue() * 5;
        // Example: hours value 1 and minutes value 3 give 60 + 15 = 75, and with minimum 90 the
        // callback receives 90.
        Integer result = Math.max(minutes, minimum);
        callback.invoke(result);
        dialog.dismiss();
        return ve.k_2.a;
    }

    public DurationPickCallback(PremiumClickListener pp, int m, y2_2 aa, NumberPicker ab,
                                NumberPicker ac) {
        callback = pp;minimum=m;dialog=aa;hoursPicker=ab;minutesPicker=ac;
    }
}
