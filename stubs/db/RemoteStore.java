// Stand-in for Firestore's remote store; no backend is reached: restarting only counts.
package db;

public class RemoteStore {
    public boolean started;
    public Object datastore = new Datastore();
    public int restarts;

    public void restart() {
        restarts++;
    }
}
