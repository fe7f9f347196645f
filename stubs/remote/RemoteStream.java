// Stand-in for a relocated copy of Firestore's remote stream: started once start() ran, until close() with a final state.
package remote;

import transport.CallStatus;

public class RemoteStream {
    public boolean started;
    public StreamState state = StreamState.Initial;
    public CallStatus closeStatus;

    public void start() {
        started = true;
        state = StreamState.Starting;
    }

    public boolean isStarted() {
        return started;
    }

    public void close(StreamState finalState, CallStatus status) {
        started = false;
        state = finalState;
        closeStatus = status;
    }
}
