// Stand-in for a relocated copy of Firestore's default pipeline function settings.
package app.functions;

public final class FunctionDefaults {
    public static final FunctionConfig DEFAULT = new FunctionConfig();

    private FunctionDefaults() {
    }
}
