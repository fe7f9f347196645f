// Stand-in for Firestore's datastore request: the datastore it is sent through.
package sync;

import db.Datastore;

public class TaskRequest {
    public final Datastore datastore;
    public Object result;
    public Exception error;

    public TaskRequest(Datastore datastore) {
        this.datastore = datastore;
    }
}
