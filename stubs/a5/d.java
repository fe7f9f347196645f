// Stand-in for an ML Kit failure listener under its relocated short name. Kind 9: a failed telemetry send still counts as the last send, so the next one waits its turn.
package a5;

import com.google.android.gms.tasks.OnFailureListener;

public final class d implements OnFailureListener {
    private final f8.a9_2 limiter;
    private final long time;
    private final int kind;

    public d(f8.a9_2 limiter, long time, int kind) {
        this.limiter = limiter;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 9) {
            limiter.b.set(time);
        }
    }
}
