// Stand-in for the base messenger's chat status text: member and online counts.
package org.telegram.ui.Components;

import org.telegram.tgnet.TLRPC;

public final class StatusFormatter {
    private StatusFormatter() {
    }

    public static String formatChatStatus(TLRPC.Chat chat, TLRPC.ChatFull chatFull, int onlineCount) {
        int members = chatFull != null && chatFull.participants_count > 0 ? chatFull.participants_count
                : chatFull != null && chatFull.participants != null ? chatFull.participants.participants.size()
                : chat != null ? chat.participants_count : 0;
        String kind = chat != null && chat.broadcast && !chat.megagroup ? " subscribers" : " members";
        if (members <= 0) {
            return chat != null && chat.broadcast && !chat.megagroup ? "channel" : "group";
        }
        // This stub joins fixed English words, where the messenger builds the status from
        // localized plural strings.
        return onlineCount > 1 ? members + kind + ", " + onlineCount + " online" : members + kind;
    }
}
