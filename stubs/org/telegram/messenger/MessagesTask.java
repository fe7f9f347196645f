// Stand-in for the base messenger's UI-thread step after pending messages were moved to another dialog;
// the stand-in has no message list on screen to refresh.
package org.telegram.messenger;

import java.util.ArrayList;

public class MessagesTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final ArrayList messages;

    public MessagesTask(int kind, Object owner, ArrayList messages) {
        this.kind = kind;
        this.owner = owner;
        this.messages = messages;
    }

    @Override
    public void run() {
    }
}
