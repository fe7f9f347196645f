package app.topics;

import org.telegram.ui.ChatActivity;

/** Opens a forum chat at a topic: the topic key goes into the chat screen's arguments. */
public final class TopicNavigator {
    private TopicNavigator() {
    }

    public static void setTopic(ChatActivity chatActivity, long topicKey) {
        chatActivity.getArguments().putLong("topic_key", topicKey);
    }
}
