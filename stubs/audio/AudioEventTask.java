// Stand-in for a relocated media library's audio event dispatch: tells the listener on its handler's thread.
package audio;

public class AudioEventTask implements Runnable {
    public final app.telegram.util.TypedHolder dispatcher;
    public final decoder.DecodeStats counters;
    public final int kind;

    public AudioEventTask(app.telegram.util.TypedHolder dispatcher, decoder.DecodeStats counters, int kind) {
        this.dispatcher = dispatcher;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
        AudioEventListener listener = (AudioEventListener) dispatcher.getPrimary();
        if (listener != null) {
            listener.onAudioDisabled(counters);
        }
    }
}
