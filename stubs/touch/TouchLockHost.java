// Stand-in for the base messenger's screen that blocks touches while it animates (relocated under a short package).
package touch;

public class TouchLockHost {
    public boolean touchBlocked;
}
