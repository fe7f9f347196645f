package app.text;

import android.content.Context;
import android.graphics.Canvas;

import org.telegram.ui.ActionBar.ActionBarLayout2;

/** The community sheet's container: its frame, drawn in the sheet's background colour. */
public class SheetContainerView extends org.telegram.ui.Components.SheetContainerView {
    public final ActionBarLayout2 sheet;

    public SheetContainerView(ActionBarLayout2 sheet, Context context) {
        super(context);
        this.sheet = sheet;
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sheet instanceof app.braritor.BrariTorSheet) {
            canvas.drawRect(0, topPadding, getWidth(), getHeight(), ((app.braritor.BrariTorSheet) sheet).paint);
        }
        super.onDraw(canvas);
    }
}
