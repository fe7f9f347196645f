// Stand-in for the base messenger's progress drawable: update redraws it.
package drawables;

import android.graphics.drawable.ColorDrawable;

public class ProgressDrawable extends ColorDrawable {
    public void update() {
        invalidateSelf();
    }
}
