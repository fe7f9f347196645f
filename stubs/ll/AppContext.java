// Stand-in for a camera library's session context (relocated short name): flip counters, its logger and the view listener.
package ll;

public class AppContext {
    public static class Logger {
        public void warn(String message) {
            android.util.Log.w("Camera", message);
        }
    }

    public static class Listener {
        /** The view the session draws into. */
        public Object target;
    }

    public int cameraSwitchCount;
    public boolean cameraSwitching;
    public final Logger logger = new Logger();
    public final Listener listener = new Listener();
    public int stateUpdates;

    public void updateState() {
        stateUpdates++;
    }
}
