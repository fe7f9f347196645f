// Stand-in for the base messenger's per-account list of restricted emojis.
package org.telegram.messenger;

import java.util.ArrayList;

public class EmojiRestrictions {
    private static final EmojiRestrictions[] instances = new EmojiRestrictions[UserConfig.MAX_ACCOUNT_COUNT];
    public final ArrayList<String> restrictedEmojis = new ArrayList<>();

    public static synchronized EmojiRestrictions getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new EmojiRestrictions();
        }
        return instances[account];
    }
}
