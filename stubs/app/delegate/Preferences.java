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

    /** As a log record builder: the value set on it. */
    public Object value;

    /** The app-wide settings holder: prefs are the main settings. */
    public Object prefs;
    private static Preferences instance;

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences((Object) null);
            instance.prefs = org.telegram.messenger.dq.f1();
        }
        return instance;
    }
}
