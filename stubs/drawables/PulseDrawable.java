// Stand-in for the base messenger's pulsing drawable.
package drawables;

import android.graphics.drawable.ColorDrawable;

public class PulseDrawable extends ColorDrawable {
    public boolean running;

    public void start() {
        running = true;
        invalidateSelf();
    }
}
