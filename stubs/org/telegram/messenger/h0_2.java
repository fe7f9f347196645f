// Stand-in: the base messenger's AndroidUtilities under its short name; all state lives in AndroidUtilities.
package org.telegram.messenger;

public class h0_2 extends AndroidUtilities {
    /** replaceTags under its short name. */
    public static CharSequence W2(String text) {
        return replaceTags(text);
    }

    /** runOnUIThread under its short name. */
    public static void g3(Runnable runnable) {
        runOnUIThread(runnable);
    }

    /** runOnUIThread with a delay under its short name. */
    public static void h3(Runnable runnable, long delay) {
        runOnUIThread(runnable, delay);
    }
}
