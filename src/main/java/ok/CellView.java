package ok;

import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.Theme;

/** A call cell of an account: the avatar in its own container, over the cell's background. */
public class CellView extends FrameLayout {
    public final int currentAccount;
    public final Theme resourcesProvider;
    public final FrameLayout avatarContainer;

    public CellView(int currentAccount, Context context, Theme resourcesProvider) {
        super(context);
        this.currentAccount = currentAccount;
        this.resourcesProvider = resourcesProvider;
        avatarContainer = new FrameLayout(context);
        addView(avatarContainer, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
    }
}
