// Stand-in for ML Kit's Latin text recognizer options under its relocated short name.
package bd;

public class a_2 implements zc.f_2, app.options.RecognizerOptions {
    private final boolean bundled;

    public a_2(boolean bundled) {
        this.bundled = bundled;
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
