// Stand-in for a relocated copy of Firestore's stream callback: the stream it listens to and its open event.
package listeners;

public class StreamListener {
    public Object stream;

    public void onOpen() {
    }
}
