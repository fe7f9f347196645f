// Stand-in for ML Kit's logged script enum under its relocated short name.
package k8;

public enum af_2 {
    LATIN
}
