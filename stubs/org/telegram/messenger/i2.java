// Stand-in for the base messenger's bot web view opener under its short name.
package org.telegram.messenger;

public class i2 {
    private static final i2[] instances = new i2[UserConfig.MAX_ACCOUNT_COUNT];
    public long chatId;
    public long botId;
    public long queryId;

    public static synchronized i2 b(int account) {
        if (instances[account] == null) {
            instances[account] = new i2();
        }
        return instances[account];
    }

    /** Remembers the web view a join request opened. */
    public void c(long chatId, long botId, long queryId, boolean silent) {
        this.chatId = chatId;
        this.botId = botId;
        this.queryId = queryId;
    }
}
