// Stand-in for a relocated font library's task that hands a loaded typeface to its delegate.
package runnables;

public class TaggedRunnable implements Runnable {
    public final int kind;
    public final app.delegate.TypedDelegate target;
    public final android.graphics.Typeface typeface;

    public TaggedRunnable(int kind, app.delegate.TypedDelegate target, android.graphics.Typeface typeface) {
        this.kind = kind;
        this.target = target;
        this.typeface = typeface;
    }

    @Override
    public void run() {
    }
}
