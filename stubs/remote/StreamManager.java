// Stand-in for a relocated copy of Firestore's remote store: its streams, the online tracker and whether streams may restart.
package remote;

import java.util.ArrayList;

public class StreamManager {
    public Object connectivity = new OnlineTracker();
    public boolean canRestart = true;
    public final ArrayList<RemoteStream> streams = new ArrayList<>();

    /** Closes every started stream and starts it again. */
    public void restartStreams() {
        for (RemoteStream stream : streams) {
            if (stream.isStarted()) {
                stream.close(StreamState.Initial, null);
                stream.start();
            }
        }
    }
}
