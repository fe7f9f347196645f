package ok;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The column of rows of a popup menu.
 */
public class PopupMenuLayout extends LinearLayout {
    public PopupMenuLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
