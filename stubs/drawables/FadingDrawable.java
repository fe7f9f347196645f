// Stand-in for the base messenger's fading drawable.
package drawables;

import android.graphics.drawable.ColorDrawable;

public class FadingDrawable extends ColorDrawable {
}
