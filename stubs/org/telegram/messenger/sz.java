// Stand-in for the base messenger's shared settings under the short name sz.
package org.telegram.messenger;

public class sz {
    /** The message text size (sp). */
    public static int W0 = 16;

    /** The number of signed-in accounts. */
    public static int o() {
        int count = 0;
        for (int i = 0; i < UserConfig.MAX_ACCOUNT_COUNT; i++) {
            if (UserConfig.getInstance(i).isClientActivated()) {
                count++;
            }
        }
        return count;
    }
}
