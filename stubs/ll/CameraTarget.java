// Stand-in for a camera library's camera choice (relocated short name): front or back.
package ll;

public enum CameraTarget {
    FRONT,
    BACK
}
