// Stand-in for ML Kit's detection summary event under its relocated short name.
package k8;

public final class v1_2 {
    public final yb_2 error;
    public final boolean firstRun;
    public final bf_2 options;

    public v1_2(j0_2 builder) {
        error = builder.a;
        firstRun = builder.b;
        options = builder.c;
    }
}
