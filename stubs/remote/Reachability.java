// Stand-in for a relocated copy of Firestore's network reachability values.
package remote;

public enum Reachability {
    REACHABLE, UNREACHABLE
}
