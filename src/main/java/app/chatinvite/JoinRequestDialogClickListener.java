/*
 * Click handler for the join-request sheet in which the action code picks the behaviour: action 0
 * starts processing requests, and every other code dismisses the sheet. Starting puts the sheet
 * into a progress state and rewires the action button to an action-1 listener, so a later tap
 * dismisses. It then builds an ApproverLoader from the selected tab, limit and total count. A
 * limit that covers all pending requests is sent as one hide-all request, while a smaller limit
 * launches an ApproverBlock coroutine in the loader's scope.
 */
package app.chatinvite;

import app.ui.ComposeResponseHandler;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import jobs.CoroutineStarter;

import org.renrarix.utils.LanguageCode;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.xo0;

import tasks.ApproverBlock;

public final class JoinRequestDialogClickListener implements View.OnClickListener {
    public final int action;
    public final InviteImportersSheet dialog;
    
    public JoinRequestDialogClickListener(InviteImportersSheet dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InviteImportersSheet dialog = this.dialog;
                // The loading flag stops repeated taps from starting a second run, and a count of
                // zero does nothing.
                if (!dialog.loading && dialog.importerCount > 0) {
                    dialog.loading = true;
                    dialog.tabsLayout.setVisibility(View.GONE);
                    dialog.limitsLabel.setVisibility(View.GONE);
                    dialog.limitsLayout.setVisibility(View.GONE);
                    dialog.subtitleView.setVisibility(View.GONE);
                    dialog.progressLayout.setVisibility(View.VISIBLE);
                    
                    // The first tab means approve: the same flag becomes request.approved and the
                    // loader's approve argument, and the progress colour follows it.
                    final int accentColor = dialog.firstTabSelected
                            ? Theme.getColor(Theme.Ci, dialog.resourcesProvider)
                            : Theme.getColor(Theme.p7, dialog.resourcesProvider);
                    dialog.progressView.setProgressColor(accentColor);
                    dialog.loadingTextView.setTextColor(accentColor);
                    
                    // Progress starts at zero of the selected limit, for example "0 / 50" for a
                    // limit of 50.
                    dialog.loadingTextView.setText("0 / " + dialog.selectedLimit);
                    
                    TextView actionBtn = dialog.actionButton;
                    LanguageCode lang = LanguageCode.INSTANCE;
                    actionBtn.setText(lang.getMyTitles(291));
                    
                    int secondaryTextColor = dialog.getSecondaryTextColor();
                    // The button turns into an outline with 8dp corners, a transparent fill and a
                    // 1.5dp stroke in the secondary text colour at half alpha.
                    GradientDrawable background = new GradientDrawable();
                    background.setCornerRadius(AndroidUtilities.dp(8.0f));
                    background.setColor(0);
                    float alpha = 0.5f;
                    background.setStroke(AndroidUtilities.dp(1.5f), Theme.r1(alpha, secondaryTextColor));
                    dialog.actionButton.setBackground(background);
                    dialog.actionButton.setTextColor(secondaryTextColor);
                    // From now on, a tap on the button goes through action 1 and only dismisses
                    // the sheet while the loader keeps running.
                    dialog.actionButton.setOnClickListener(new JoinRequestDialogClickListener(dialog, 1));
                    
                    int currentAccount = dialog.currentAccount;
                    long chatId = dialog.chatId;
                    boolean isApprove = dialog.firstTabSelected;
                    int selectedLimit = dialog.selectedLimit;
                    int importerCount = dialog.importerCount;
                    xo0 cancelMethod = new xo0(dialog, 12);
                    ApproverLoader loader = new ApproverLoader(currentAccount, chatId, isApprove, selectedLimit, importerCount, cancelMethod);
                    // A limit covering every request is handled by one request for all of them
                    if (selectedLimit >= importerCount) {
                        TLRPC.TL_messages_hideAllChatJoinRequests request = new TLRPC.TL_messages_hideAllChatJoinRequests();
                        request.approved = isApprove;
                        // The chat id is negated before the input peer is looked up.
                        request.peer = MessagesController.getInstance(currentAccount)
                                .getInputPeer(-chatId);
                        ConnectionsManager.getInstance(currentAccount)
                                .sendRequest(request, new ComposeResponseHandler(loader, 16));
                    } else {
                        // Example: a limit of 50 with 80 pending requests takes this branch, while
                        // a limit of 100 with the same 80 takes the hide-all branch.
                        ApproverBlock block = new ApproverBlock(loader, null, 1);
                        CoroutineStarter.start(loader.scope, block);
                    }
                    // The loader is stored on the sheet on both branches, after its work has been
                    // started.
                    dialog.scope = loader;
                }
                return;
            // Codes 1 and 2, like any unknown code, only dismiss the sheet.
            case 1:
            case 2:
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
