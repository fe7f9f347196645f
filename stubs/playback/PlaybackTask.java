// Stand-in for a relocated media library's playback task: one unit of audio work a stream holder runs.
package playback;

public class PlaybackTask extends app.tasks.CallbackRunnable {
    public PlaybackTask(Runnable body) {
        super(body);
    }
}
