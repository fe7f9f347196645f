// Stand-in for the base messenger's list long-press listener: told of a long press on a cell at a point; true when it handled it.
package gestures;

public interface LongPressListener {
    boolean onLongPress(android.view.View view, float x, float y);
}
