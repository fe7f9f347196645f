// Stand-in for the relocated camera video recorder's handle of one recording.
package app.recorder;

public class RecorderHandle {
    public final Object recorder;

    public RecorderHandle(Object recorder) {
        this.recorder = recorder;
    }
}
