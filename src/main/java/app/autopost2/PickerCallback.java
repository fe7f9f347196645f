/*
 * Reads an hour picker and a minute picker, hands their values to a callback, then dismisses the
 * dialog. Mode 0 passes both raw values, and other modes pass one total in minutes.
 */
package app.autopost2;

import org.telegram.ui.ActionBar.y2_2;
import org.telegram.ui.Components.NumberPicker;

public final class PickerCallback implements hf.a_2 {
    public final int mode;
    public final kotlin.Function<?> callback;
    public final NumberPicker hoursPicker;
    public final NumberPicker minutesPicker;
    public final y2_2 dialog;
    public PickerCallback(kotlin.Function<?> j, NumberPicker d, NumberPicker d2,
                                y2_2 b, int i) {
        mode = i;callback=j;hoursPicker=d;minutesPicker=d2;dialog=b;
    }
    @Override
    public final Object invoke() {
        // The mode decides the type callback is cast to: a two-argument function for mode 0, PremiumClickListener
        // otherwise.
        switch (mode) {
            case 0:
                ((kotlin.jvm.functions.Function2<Integer, Integer, ?>) callback).invoke(hoursPicker.getValue(), minutesPicker.getValue());
                // The dialog closes only after the callback returns, so an exception in the
                // callback leaves it open.
                dialog.dismiss();
                break;
            default:
                PremiumClickListener callback2 = (PremiumClickListener) callback;
                // Example: hours 2 and minutes 30 give 150. Unlike DurationPickCallback, the
                // minute value is not scaled and no minimum is applied.
                int value = hoursPicker.getValue() * 60;
                callback2.invoke(value + minutesPicker.getValue());
                dialog.dismiss();
                break;
        }
        return ve.k_2.a;
    }
}
