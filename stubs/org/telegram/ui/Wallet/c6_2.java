// Stand-in for the base messenger's wallet screen opener under its short name.
package org.telegram.ui.Wallet;

import android.content.Context;
import org.telegram.ui.ActionBar.o6_2;

public class c6_2 {
    public static int lastAccount = -1;

    /** Opens the wallet of the account. */
    public static void M0(int account, Context context, o6_2 resourcesProvider) {
        lastAccount = account;
    }
}
