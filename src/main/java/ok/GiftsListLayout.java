package ok;

import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.ui.Components.RecyclerView2;

/**
 * Layout that shows a list of gifts in its listView.
 */
public class GiftsListLayout extends FrameLayout {
    public RecyclerView2 listView;

    public GiftsListLayout(Context context) {
        super(context);
    }
}
