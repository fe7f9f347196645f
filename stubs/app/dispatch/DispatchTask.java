// Stand-in for media3's value holder updated through a renderer and published on its controller's looper (relocated under an app-looking name).
package app.dispatch;

public class DispatchTask {
    public Object value;
    /** The m2.CallController the new value is posted to. */
    public Object controller;

    public DispatchTask(Object controller, Object initial) {
        this.controller = controller;
        this.value = initial;
    }
}
