package app.text;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.Theme2;

/**
 * A sheet's wide button: centred text on a rounded accent background (filled) or on none. A disabled
 * button is drawn half transparent.
 */
public class ActionButton extends FrameLayout {
    public final TextView textView;
    public final boolean filled;
    private final Theme resourcesProvider;

    public ActionButton(Context context, Theme resourcesProvider, boolean filled) {
        super(context);
        this.filled = filled;
        this.resourcesProvider = resourcesProvider;
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTypeface(AndroidUtilities.o());
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        int accent = Theme.getColor(Theme2.keyAccent, resourcesProvider);
        if (filled) {
            textView.setTextColor(Color.WHITE);
            setBackground(Theme2.createRoundRectDrawable(8, accent));
        } else {
            textView.setTextColor(accent);
        }
        addView(textView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
    }

    /** Sets the text; animated and the third flag only choose how a change is animated, and this button changes at once. */
    public void setText(CharSequence text, boolean animated, boolean moveDown) {
        textView.setText(text);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /** Draws the button in its style again: white text on the accent background when filled, else accent text. */
    public void applyStyle() {
        int accent = Theme.getColor(Theme2.keyAccent, resourcesProvider);
        if (filled && !secondary) {
            textView.setTextColor(Color.WHITE);
            setBackground(Theme2.createRoundRectDrawable(8, customColor != null ? customColor : accent));
        } else {
            textView.setTextColor(accent);
            setBackground(null);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    /** Whether the button is the sheet's second action: drawn like an unfilled one. */
    public boolean secondary;

    public void setSecondary() {
        secondary = true;
    }

    /** A fill colour of the caller's own instead of the accent (setColor). */
    public Integer customColor;

    public void useCustomColor() {
        customColor = 0;
    }

    public void setColor(int color) {
        customColor = color;
        setBackground(Theme2.createRoundRectDrawable(8, color));
    }

    /** The button's animation progress (0..1); the button is redrawn by its animation. */
    public float progress;

    /** The count shown beside the text (0: none). */
    public int count;
    private TextView countView;

    /** Shows the count beside the text; hidden at 0. */
    public void setCount(int count, boolean animated) {
        this.count = count;
        if (countView == null) {
            countView = new TextView(getContext());
            countView.setTextColor(textView.getCurrentTextColor());
            addView(countView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL));
        }
        countView.setText(String.valueOf(count));
        countView.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** Whether a request of the button is in flight. */
    public boolean loading;

    /** While loading, the button takes no clicks and is drawn half transparent. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        setEnabled(!loading);
        setAlpha(loading ? 0.5f : 1f);
    }
}
