// Stand-in for a camera library's holder of its owner (relocated under an app-looking name); kind 23 holds a maps bounds builder (b).
package app.delegate;

public class Preferences implements org.telegram.messenger.va_2 {
    public Object target;
    /** Which holder this is, and the value it holds. */
    public int kind;
    public Object b;

    public Preferences(Object target) {
        this.target = target;
    }

    public Preferences(int kind, boolean unused) {
        this.kind = kind;
    }
}
