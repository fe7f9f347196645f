package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A media block's row in the page editor, with the field of its caption under the media.
 */
public class CaptionedMediaView extends LinearLayout {
    public final EditTextField captionEditText;

    public CaptionedMediaView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        captionEditText = new EditTextField(context);
        addView(captionEditText);
    }
}
