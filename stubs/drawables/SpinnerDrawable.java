// Stand-in for the base messenger's spinner: invalidate redraws it.
package drawables;

import android.graphics.drawable.ColorDrawable;

public class SpinnerDrawable extends ColorDrawable {
    public void invalidate() {
        invalidateSelf();
    }
}
