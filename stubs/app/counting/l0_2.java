// Stand-in for a relocated session event: the session failed with this error.
package app.counting;

public final class l0_2 {
    public final Throwable a;

    public l0_2(Throwable error) {
        this.a = error;
    }
}
