package app.animation2;

/** Moves a group call to a state on the UI thread (kind is the GroupCallState state). */
public final class CallStateTask implements Runnable {
    public final GroupCallState state;
    public final int kind;

    public CallStateTask(GroupCallState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.setCallState(kind);
    }
}
