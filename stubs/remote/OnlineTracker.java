// Stand-in for a relocated copy of Firestore's online state tracker: its state (0 unknown, 1 online, 2 online and reachable, 3 offline).
package remote;

public class OnlineTracker {
    public int state;
}
