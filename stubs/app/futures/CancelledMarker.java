// Stand-in for the relocated futures library's cancelled state.
package app.futures;

public final class CancelledMarker {
    public final boolean interrupted;

    public CancelledMarker(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
