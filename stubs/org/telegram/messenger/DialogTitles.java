// Stand-in for the base messenger's chat title helpers: a chat's title, and its short form.
package org.telegram.messenger;

public class DialogTitles {
    public static String getTitle(org.telegram.tgnet.TLRPC.Chat chat) {
        return chat == null || chat.title == null ? "" : chat.title;
    }

    /** The title, cut at its first space when it has more than one word. */
    public static String getShortName(org.telegram.tgnet.TLRPC.Chat chat) {
        String title = getTitle(chat);
        int space = title.indexOf(' ');
        return space > 0 ? title.substring(0, space) : title;
    }
}
