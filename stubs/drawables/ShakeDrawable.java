// Stand-in for the base messenger's shaking drawable: a shake restarts its animation.
package drawables;

import android.graphics.drawable.ColorDrawable;

public class ShakeDrawable extends ColorDrawable {
    public long shakeStart;

    public void shake() {
        shakeStart = android.os.SystemClock.elapsedRealtime();
        invalidateSelf();
    }
}
