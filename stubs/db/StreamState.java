// Stand-in for a relocated copy of Firestore's stream states.
package db;

public enum StreamState {
    Initial, Starting, Open, Healthy, Error, Backoff
}
