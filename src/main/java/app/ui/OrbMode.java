/*
 * Keeps one keyboard page button of its row. The constructor flattens the button's rich text into
 * plain characters for the model. onDraw fills the whole view with a rounded frame tinted from the
 * theme text colour, then the model draws the text over it at the view's size.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.pu;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.tgnet.tl.TL_keyboard;
import org.telegram.ui.ActionBar.s6_2;

/**
 * One button of an {@link InlineButtonsView} row: the button's text in a rounded frame. Its
 * sizes come from {@link #model}; the row sets the final width on the model.
 */
public final class OrbMode extends View {
    public final InlineButtonsView row;
    public final TL_keyboard.PageButton button;
    public final int index;
    public final pu model;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public OrbMode(InlineButtonsView row, Context context, TL_keyboard.PageButton button, int index) {
        super(context);
        this.row = row;
        this.button = button;
        this.index = index;
        this.model = new pu(plainText(button == null ? null : button.text), 14.0f);
    }

    /**
     * Flattens recursively: a concatenation joins its parts, any other kind yields its inner text,
     * and null ends as empty; a concat of plain "Open" and a wrapper around plain " now" gives
     * "Open now".
     */
    private static CharSequence plainText(TL_iv.RichText text) {
        if (text == null) {
            return "";
        }
        if (text instanceof TL_iv.textPlain) {
            return ((TL_iv.textPlain) text).plain == null ? "" : ((TL_iv.textPlain) text).plain;
        }
        if (text instanceof TL_iv.textConcat) {
            StringBuilder sb = new StringBuilder();
            for (TL_iv.RichText part : ((TL_iv.textConcat) text).texts) {
                sb.append(plainText(part));
            }
            return sb;
        }
        return plainText(text.text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The colour is read on every draw, so a theme change shows at the next redraw.
        int textColor = s6_2.w0(s6_2.Ci, row.resourcesProvider);
        backgroundPaint.setColor(s6_2.r1(0.1f, textColor));
        rect.set(0, 0, getWidth(), getHeight());
        float radius = AndroidUtilities.L(19.0f);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        model.draw(canvas, getWidth(), getHeight(), textColor);
    }
}
