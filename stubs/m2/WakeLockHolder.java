// Stand-in for media3's wake lock holder (relocated name): its manager.
package m2;

public class WakeLockHolder {
    public Object manager;
}
