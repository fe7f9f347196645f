package app.text;

import android.content.Context;
import android.view.View;

/** A view drawn by the progress of its collapse (1: collapsed). */
public class CollapseView extends View {
    public float progress;

    public CollapseView(Context context) {
        super(context);
    }
}
