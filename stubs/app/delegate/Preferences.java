// Stand-in for a camera library's holder of its owner (relocated under an app-looking name).
package app.delegate;

public class Preferences {
    public Object target;

    public Preferences(Object target) {
        this.target = target;
    }
}
