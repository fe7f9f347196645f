package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Editor with an upper and a lower text field, one above the other.
 */
public class CaptionEditor extends LinearLayout {
    public final EditTextField upperField;
    public final EditTextField lowerField;

    public CaptionEditor(Context context) {
        super(context);
        setOrientation(VERTICAL);
        upperField = new EditTextField(context);
        lowerField = new EditTextField(context);
        addView(upperField);
        addView(lowerField);
    }
}
