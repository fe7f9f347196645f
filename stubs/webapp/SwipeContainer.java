// Stand-in for the base messenger's swipe-to-close container of a sheet.
package webapp;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeContainer extends FrameLayout {
    public boolean allowSwipes = true;

    public SwipeContainer(Context context) {
        super(context);
    }

    public void setAllowSwipes(boolean allow) {
        allowSwipes = allow;
    }
}
