// Stand-in for the base messenger's stars buying sheet of a purchase source: its list and expansion.
package app.tasks;

import android.app.Dialog;
import android.content.Context;
import org.telegram.ui.Components.ItemAdapter;

public class DialogBuilderHelper extends Dialog {
    public ItemAdapter listAdapter;
    public boolean expanded;
    public int currentAccount;
    /** What the purchase is for, passed on with it. */
    public Object purchaseSource;

    public DialogBuilderHelper(Context context) {
        super(context);
    }
}
