package app.animation;

import android.view.View;

/**
 * Holds the view a chat page is drawn in; with invalidateParent, redraws reach the view's
 * grandparent too.
 */
public class ChatPageHost {
    public View hostView;
    public boolean invalidateParent;
}
