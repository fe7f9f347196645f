// Stand-in for the base messenger's group call messages controller: it keeps the id of the last message it was told about.
package org.telegram.messenger.voip;

public class GroupCallMessagesController {
    public long lastMessageId;

    public static void b(GroupCallMessagesController controller, long messageId) {
        controller.lastMessageId = messageId;
    }
}
