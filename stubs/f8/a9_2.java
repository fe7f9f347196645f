// Stand-in for ML Kit's telemetry rate limiter under its relocated short name: the logging client (a) and the last send time (b, -1 before the first).
package f8;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class a9_2 {
    /** The telemetry client: batches are kept here, nothing is sent anywhere. */
    public static final class Client {
        public final List<x6.o_2> logged = new ArrayList<>();

        public synchronized Task<Void> f(x6.o_2 data) {
            logged.add(data);
            return Task.forResult(null);
        }
    }

    public final Client a = new Client();
    public final AtomicLong b = new AtomicLong(-1L);
    public final int kind;

    public a9_2(Object context, int kind) {
        this.kind = kind;
    }
}
