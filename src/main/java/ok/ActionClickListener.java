/*
 * Handles a click in one of two ways, chosen by mode. Mode 0 treats the target as a
 * PagedContainerLayout and does one of three things: scrolls its pager back to the start, opens a
 * settings page for its dialog, or opens a premium feature. Any other mode treats the target as a
 * ProfileTabsLayout and either opens an editor or sets a preference and opens a viewer. In both
 * modes, showDialog picks between the two branches that do not scroll.
 */
package ok;

import android.view.View;
import android.widget.FrameLayout;

import app.premium2.PremiumFeatureOpener;
import app.text.PhotoViewerHost;

import org.telegram.messenger.AccountDataStore;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.PagedContainerLayout;
import org.telegram.ui.Components.ProfileTabsLayout;

public final class ActionClickListener implements View.OnClickListener
{
    public final FrameLayout target;
    /**
     * Mode decides which cast is applied to target, so a mismatched target throws
     * ClassCastException only when clicked.
     */
    public final int mode;
    public final boolean showDialog;
    public final int account;

    public ActionClickListener(FrameLayout target, boolean showDialog, int account, int mode)
    {
        this.mode = mode;
        this.target = target;
        this.showDialog = showDialog;
        this.account = account;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0:
                PagedContainerLayout holder = (PagedContainerLayout) target;

                // Scrolling back wins only when the tabs are active and the pager is past position
                // 0; otherwise the showDialog flag decides.
                if (holder.tabsState.isActive() && holder.pagerView.getCurrentPosition() != 0)
                {
                    holder.scrollToStart();
                }
                else if (showDialog)
                {
                    SettingsPage dlg = new SettingsPage(holder.getContext(), account, holder.dialogId, null, null);
                    // The page is bound to this account's data for the dialog before it is shown,
                    // so it opens already filled.
                    dlg.bindData(AccountDataStore.getInstance(account).getForDialog(holder.dialogId));
                    dlg.show();
                }
                else
                {
                    PremiumFeatureOpener.open(2, AccountDataStore.getInstance(account).getDefault());
                }

                break;
            default:
                ProfileTabsLayout holder1 = (ProfileTabsLayout) target;
                BaseFragment fragment = holder1.parentFragment;
                if (showDialog)
                {
                    holder1.openEditor(fragment, holder1.dialogId, account);
                }
                else
                {
                    // The "story_keep" flag is written to main preferences before the viewer
                    // opens; apply() stores it without waiting for the write.
                    fragment.getMessagesController().mainPreferences.edit().putBoolean("story_keep", true).apply();
                    PhotoViewerHost.getInstance(fragment.getParentActivity(), fragment.getCurrentAccount()).open(null);
                }
        }
    }
}
