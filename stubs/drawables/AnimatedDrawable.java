// Stand-in for the base messenger's animated drawable.
package drawables;

import android.graphics.drawable.ColorDrawable;

public class AnimatedDrawable extends ColorDrawable {
}
