// Stand-in for the relocated copy of kotlinx.coroutines' channel markers: no element fetched yet, and channel closed.
package pf;

public final class e_2 {
    /** No element fetched yet. */
    public static final Object p = new cc.f_2("NO_RECEIVE_RESULT", 4);
    /** The channel is closed. */
    public static final Object l = new cc.f_2("CHANNEL_CLOSED", 4);

    private e_2() {
    }
}
