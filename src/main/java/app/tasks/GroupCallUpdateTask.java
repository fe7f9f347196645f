package app.tasks;

import java.util.ArrayList;

import app.animation2.GroupCallState;

/** Hands group call updates to the call on the UI thread; kind 26 carries updateGroupCallMessage updates. */
public final class GroupCallUpdateTask implements Runnable {
    public final int kind;
    public final GroupCallState state;
    public final ArrayList updates;

    public GroupCallUpdateTask(int kind, GroupCallState state, ArrayList updates) {
        this.kind = kind;
        this.state = state;
        this.updates = updates;
    }

    @Override
    public void run() {
        state.addMessages(updates);
    }
}
