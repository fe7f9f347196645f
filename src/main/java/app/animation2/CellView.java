package app.animation2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A cell with a front and a back view cross-faded over each other. */
public class CellView extends FrameLayout {
    public final View frontView;
    public final View backView;

    public CellView(Context context) {
        super(context);
        backView = new View(context);
        frontView = new View(context);
        addView(backView);
        addView(frontView);
    }
}
