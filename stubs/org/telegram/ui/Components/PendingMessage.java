// Stand-in for the base messenger's message waiting to be sent.
package org.telegram.ui.Components;

import org.telegram.messenger.MessageObject;

public class PendingMessage {
    public MessageObject message;

    public PendingMessage(MessageObject message) {
        this.message = message;
    }
}
