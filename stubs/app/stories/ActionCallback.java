// Stand-in for the base messenger's kind-switch story/send runnable; kind 17 marks the sent item on its row factory.
package app.stories;

import app.rows.ChatRowFactory;
import app.rows.ParticipantItem;

public class ActionCallback implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object item;

    public ActionCallback(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((ParticipantItem) item).sent = true;
            ((ChatRowFactory) owner).invalidate();
        }
    }
}
