// Stand-in for a relocated copy of Firestore's remote stream states.
package remote;

public enum StreamState {
    Initial, Starting, Open, Healthy, Error, Backoff
}
