// Stand-in for a relocated copy of Firestore's stream timer task: kind 1 ends an idle stream's timer.
package db;

public class StreamTask implements Runnable {
    public final StreamBase stream;
    public final int kind;

    public StreamTask(StreamBase stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        stream.idleTimer = null;
    }
}
