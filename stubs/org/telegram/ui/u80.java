// Stand-in for a base messenger kind-switch runnable (short name u80): runs when a load finished and clears
// the loading flag (flag[0]).
package org.telegram.ui;

import android.content.Context;

import org.telegram.ui.ActionBar.o6_2;

public class u80 implements Runnable {
    public final boolean[] loading;
    public final Context context;
    public final o6_2 resourcesProvider;
    public final int account;
    public final String text;
    public final int kind;

    public u80(boolean[] loading, Context context, o6_2 resourcesProvider, int account, String text, int kind) {
        this.loading = loading;
        this.context = context;
        this.resourcesProvider = resourcesProvider;
        this.account = account;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        loading[0] = false;
    }
}
