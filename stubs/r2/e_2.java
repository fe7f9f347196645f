// Stand-in for the relocated media library's analytics event "audio position advancing": its time and the playout start time (ms).
package r2;

public final class e_2 {
    public final a_2 eventTime;
    public final long playoutStartSystemTimeMs;

    public e_2(a_2 eventTime, long playoutStartSystemTimeMs) {
        this.eventTime = eventTime;
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }
}
