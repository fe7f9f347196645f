// Stand-in for ML Kit's Latin text recognizer options under its relocated short name.
package bd;

public class a_2 implements zc.f_2, app.options.RecognizerOptions {
    private final boolean bundled;
    /** The recognizer's name in logs and errors. */
    public final String b = "latin";

    public a_2(boolean bundled) {
        this.bundled = bundled;
    }

    public String b() {
        return b;
    }

    @Override
    public String getLoggerName() {
        return b;
    }

    /** Whether the model ships with the app. */
    public boolean a() {
        return bundled;
    }

    @Override
    public boolean isBundled() {
        return bundled;
    }
}
