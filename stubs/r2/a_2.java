// Stand-in for the relocated media library's analytics event time: when an event happened (elapsed realtime, ms).
package r2;

public class a_2 {
    public final long realtimeMs;

    public a_2(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
