package app.ui;

import android.text.Editable;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.view.View;

import org.telegram.tgnet.tl.TL_iv;
import org.telegram.tgnet.tl.TL_keyboard;

/**
 * Marks a range of an editor's text as an inline button (see InlineButtonApplier).
 */
public class ButtonSpan extends CharacterStyle implements UpdateAppearance {
    /** Told when a button of the editor is pressed. */
    public interface Delegate {
        void onButtonClick(ButtonSpan span);
    }

    public final TL_iv.textButton button;
    public View host;
    public CellEditor editor;
    public Delegate delegate;
    /** The text the button covers, as of the last refresh. */
    public CharSequence label;

    public ButtonSpan(TL_iv.textButton button) {
        this.button = button;
    }

    /** Whether an inline button of the type can be made. */
    public static boolean isSupported(TL_keyboard.InlineButtonType type) {
        return type != null;
    }

    public void attach(View host, CellEditor editor, Delegate delegate) {
        this.host = host;
        this.editor = editor;
        this.delegate = delegate;
    }

    /** Reads the covered text again from the editor's text. */
    public void refresh(Editable text) {
        int start = text.getSpanStart(this);
        int end = text.getSpanEnd(this);
        label = start >= 0 && end >= start ? text.subSequence(start, end).toString() : null;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(true);
        paint.setColor(paint.linkColor);
    }
}
