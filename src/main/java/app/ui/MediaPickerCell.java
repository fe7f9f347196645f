package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The cell of a media block in the page editor: the block it shows and the page host it reports to.
 * A click on it opens the block.
 */
public class MediaPickerCell extends FrameLayout {
    public PageBlockHolder block;
    public PageListener listener;

    public MediaPickerCell(Context context) {
        super(context);
    }
}
