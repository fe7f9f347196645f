// Stand-in for a relocated media library's playback task: one unit of audio work a stream holder runs.
package playback;

public class PlaybackTask implements Runnable {
    private final Runnable body;

    public PlaybackTask(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        if (body != null) {
            body.run();
        }
    }
}
