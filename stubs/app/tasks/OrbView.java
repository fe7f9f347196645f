// Stand-in for the base messenger's gift sheet under the name the click listener uses: a dialog for one gift.
package app.tasks;

import android.app.Dialog;
import android.content.Context;

import org.telegram.ui.ActionBar.Theme;

public class OrbView extends Dialog {
    public final int currentAccount;
    public final long dialogId;
    public final Object gift;

    public OrbView(Context context, Theme resourcesProvider, int currentAccount, long dialogId, Object gift, boolean upgrade) {
        super(context);
        this.currentAccount = currentAccount;
        this.dialogId = dialogId;
        this.gift = gift;
    }
}
