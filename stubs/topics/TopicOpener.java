// Stand-in for the base messenger's forum topic opener under a relocated package: opens a chat at the topic.
package topics;

public class TopicOpener {
    public static void openTopic(org.telegram.ui.ActionBar.BaseFragment fragment, long chatId, org.telegram.tgnet.TLRPC.TL_forumTopic topic, int messageId) {
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("chat_id", chatId);
        args.putInt("topic_id", topic.id);
        fragment.presentFragment(new org.telegram.ui.ChatActivity(args));
    }
}
