/*
 * Builds themed widgets for a dialog. These are a bold, centered button with a rounded selector
 * background that runs a Function0 on click, a padded bold title, and a NumberPicker running from
 * 0 to a given maximum whose labels come from a callback. Each color is read from Theme2 once, at
 * creation, and stored on the view as a plain value, so views already built keep those colors.
 */
package app.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import org.renrarix.utils.CallbackAdapter;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.Components.NumberPicker;
import kotlin.jvm.functions.Function0;
import app.callbacks.ResultCallback2;
import app.ui.click.InvokeClickListener;

public abstract class ViewFactory {

    public static TextView createButton(Activity activity, String str, Function0<?> action) {
        TextView textView = new TextView(activity);
        textView.setText(str);
        textView.setTextColor(Theme2.getColor(null, Theme2.key_buttonText, false));
        // Text stays 15dp across screens.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER);
        // The 8dp radius is converted to pixels for the screen density and used for all four
        // corners.
        int radius = AndroidUtilities.dp(8);
        int color = Theme2.getColor(null, Theme2.key_button, false);
        int pressedColor = Theme2.getColor(null, Theme2.key_buttonPressed, false);
        textView.setBackground(Theme2.createRoundRectSelector(radius, radius, radius, radius, color, pressedColor, pressedColor));
        // Clicks are routed through InvokeClickListener, which receives the action to invoke.
        textView.setOnClickListener(new InvokeClickListener(action, 10));
        return textView;
    }

    public static TextView createTitle(Activity activity, String str) {
        TextView textView = new TextView(activity);
        textView.setText(str);
        textView.setTextColor(Theme2.getColor(null, Theme2.key_dialogText, false));
        // The title uses 20dp text, larger than the 15dp button text.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
        textView.setTypeface(AndroidUtilities.boldTypeface());
        // setPadding order is left, top, right, bottom, giving 22dp on each side, 16dp above and
        // 4dp below.
        textView.setPadding(AndroidUtilities.dp(22), AndroidUtilities.dp(16), AndroidUtilities.dp(22), AndroidUtilities.dp(4));
        return textView;
    }

    public static NumberPicker createPicker(Activity activity, int i, int i2, ResultCallback2 resultCallback2) {
        NumberPicker picker = new NumberPicker(activity, null);
        picker.setItemCount(5);
        picker.setTextOffset(0);
        picker.setMinValue(0);
        // i is the largest selectable value and i2 the one shown first. The minimum is fixed at 0
        // before either is set.
        picker.setMaxValue(i);
        picker.setValue(i2);
        // Item labels come from resultCallback2, wrapped in a CallbackAdapter.
        picker.setFormatter(new CallbackAdapter(2, resultCallback2));
        picker.setTextColor(Theme2.getColor(null, Theme2.key_dialogText, false));
        return picker;
    }
}
