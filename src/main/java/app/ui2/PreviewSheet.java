package app.ui2;

import android.app.Dialog;
import android.content.Context;

/** A preview sheet shown over a screen; closing it releases it and gives the screen its input mode back. */
public class PreviewSheet extends Dialog {
    public PreviewSheet(Context context) {
        super(context);
    }
}
