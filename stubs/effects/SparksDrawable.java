// Stand-in for a relocated sparks effect drawable: active sparks, a pool of finished ones, and an end action.
package effects;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Stack;

public class SparksDrawable extends Drawable {
    public final ArrayList<Spark> activeSparks = new ArrayList<>();
    public final Stack<Spark> sparkPool = new Stack<>();
    public int maxPoolSize = 32;
    public Runnable endAction;
    public android.animation.Animator animator;

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
