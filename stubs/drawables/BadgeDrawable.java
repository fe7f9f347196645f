// Stand-in for the base messenger's animated badge drawable.
package drawables;

import android.graphics.drawable.ColorDrawable;

public class BadgeDrawable extends ColorDrawable {
    public boolean running;

    public void start() {
        running = true;
        invalidateSelf();
    }
}
