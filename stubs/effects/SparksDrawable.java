// Stand-in for a relocated sparks effect drawable: active sparks, a pool of finished ones, and an end action.
package effects;

import java.util.ArrayList;
import java.util.Stack;

public class SparksDrawable extends ui.ContentDrawable {
    public final ArrayList<Spark> activeSparks = new ArrayList<>();
    public final Stack<Spark> sparkPool = new Stack<>();
    public int maxPoolSize = 32;
    public Runnable endAction;
    public android.animation.Animator animator;
}
