// Stand-in for a camera library's holder of its owner (relocated under an app-looking name).
package app.delegate;

public class Preferences {
    public Object target;

    public Preferences(Object target) {
        this.target = target;
    }

    /** As a log record builder: its kind and the value set on it. */
    public int kind;
    public Object value;

    public Preferences(int kind, boolean unused) {
        this.kind = kind;
    }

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
