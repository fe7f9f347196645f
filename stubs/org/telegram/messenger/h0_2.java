// Stand-in: the base messenger's AndroidUtilities under its short name; all state lives in AndroidUtilities.
package org.telegram.messenger;

public class h0_2 extends AndroidUtilities {
    /** replaceTags under its short name. */
    public static CharSequence W2(String text) {
        return replaceTags(text);
    }
}
