// Stand-in for Firestore's datastore (the backend connection); no backend is reached.
package db;

public class Datastore {
}
