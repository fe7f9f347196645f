// Stand-in for the base messenger's topic key helper: a dialog and one of its topics as one key.
package org.telegram.messenger;

public class TopicIds {
    public static long combine(long dialogId, long topicId) {
        return dialogId * 1000003L + topicId;
    }
}
