// Stand-in for the base messenger's premium features sheet opened on a feature: a dialog over the fragment.
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import org.telegram.ui.ActionBar.BaseFragment;

public class BottomSheetDialog extends Dialog {
    public final BaseFragment fragment;
    public final int currentAccount;
    public final int feature;

    public BottomSheetDialog(BaseFragment fragment, Context context, int currentAccount, boolean all, int feature, boolean animated, Object resourcesProvider) {
        super(context);
        this.fragment = fragment;
        this.currentAccount = currentAccount;
        this.feature = feature;
    }

    public void close() {
        dismiss();
    }
}
