// Stand-in for the base messenger's wallet screen opener under its short name.
package org.telegram.ui.Wallet;

import android.content.Context;
import org.telegram.ui.ActionBar.o6_2;

public class c6_2 {
    /** An amount of the wallet's smallest units as text. */
    public static CharSequence z0(int account, long amount, o6_2 resourcesProvider) {
        return String.valueOf(amount);
    }

    public static int lastAccount = -1;

    /** Opens the wallet of the account. */
    public static void M0(int account, Context context, o6_2 resourcesProvider) {
        lastAccount = account;
    }
}
