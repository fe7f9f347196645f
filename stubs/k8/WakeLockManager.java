// Stand-in for media3's WakeLockManager under its relocated short name: the wake lock it holds.
package k8;

public class WakeLockManager {
    /** The PowerManager.WakeLock held (null when none). */
    public Object wakeLock;
}
