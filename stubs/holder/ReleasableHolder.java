// Stand-in for a relocated holder of image loads: the current, previous, anchor and pending items and a callback, all released together.
package holder;

public class ReleasableHolder {
    public Object current;
    public Object previous;
    public Object anchor;
    public Object pending;
    public Object callback;

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
