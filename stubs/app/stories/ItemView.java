// Stand-in for the base messenger's preview list item view.
package app.stories;

import android.content.Context;
import android.widget.FrameLayout;

public class ItemView extends FrameLayout {
    public ItemView(Context context) {
        super(context);
    }
}
