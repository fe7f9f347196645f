// Stand-in for the relocated copy of kotlinx.coroutines' receive channel handle over its buffered channel.
package pf;

import java.util.concurrent.CancellationException;

public final class n_2 {
    public final BufferedChannel d;

    public n_2(BufferedChannel channel) {
        this.d = channel;
    }

    public void cancel(CancellationException cause) {
        d.cancel(cause);
    }
}
