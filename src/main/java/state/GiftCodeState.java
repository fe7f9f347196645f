package state;

/**
 * The state of a gift code being applied: status.loading is set while the apply request runs.
 */
public class GiftCodeState {
    public final Status status = new Status();

    public static class Status {
        public boolean loading;
        /** Set once the code was applied. */
        public boolean applied;
        /** The server's error text when applying failed, else null. */
        public String error;
    }

    public void setLoading(boolean loading) {
        status.loading = loading;
    }
}
