// Stand-in for a relocated media library's audio stream holder: it runs the playback tasks handed to it on its executor, in order.
package core;

import java.util.concurrent.Executor;

import playback.PlaybackTask;

public class StreamHolder {
    /** Where submitted tasks run (the calling thread unless set). */
    public Executor executor = Runnable::run;

    public void submit(PlaybackTask task) {
        executor.execute(task);
    }
}
