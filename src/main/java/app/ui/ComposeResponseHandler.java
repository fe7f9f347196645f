package app.ui;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * Answer to a compose request. Kind 0: the ComposeDialog's request; the composed message is kept
 * for the send button to hand over, and the dialog is ready for another click either way. Kind 27:
 * the recent messages the auto-post picker asked for. Kind 6: the sign-in with a typed credential. Kind 17:
 * the join-requests sheet's count; kind 16: its request that handles all of them.
 */
public final class ComposeResponseHandler implements RequestDelegate {
    public final Object target;
    public final int kind;

    public ComposeResponseHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        AndroidUtilities.runOnUIThread(() -> {
            switch (kind) {
                case 26: {
                    // The auto-post request queue's send: its callback gets the answer, then the next item goes.
                    app.autopost2.QueuedRequest item = (app.autopost2.QueuedRequest) target;
                    if (item.callback != null) item.callback.invoke(response, error);
                    app.autopost2.RequestQueue.sendNext();
                    return;
                }
                case 27:
                    app.autopost2.RecentMessagesPicker.onMessagesLoaded((app.autopost2.RecentMessagesPicker) target, response);
                    return;
                case 6:
                    // The typed credential's sign-in: DispatchTask kind 27 takes the answer.
                    new app.ui.DispatchTask(target, response, error, 27).run();
                    return;
                case 17: {
                    // The join-requests sheet's count: with requests waiting, its tabs, limits and button appear.
                    app.chatinvite.InviteImportersSheet sheet = (app.chatinvite.InviteImportersSheet) target;
                    int count = response instanceof TLRPC.TL_messages_chatInviteImporters ? ((TLRPC.TL_messages_chatInviteImporters) response).count : 0;
                    sheet.importerCount = count;
                    sheet.selectedLimit = count;
                    sheet.subtitleView.setText(String.valueOf(count));
                    if (count > 0) {
                        sheet.tabsLayout.setVisibility(android.view.View.VISIBLE);
                        sheet.actionButton.setEnabled(true);
                        sheet.populateTabs();
                        sheet.populateLimitOptions();
                        sheet.updateButtonText();
                    }
                    return;
                }
                case 16: {
                    // All of a chat's join requests handled at once: a refusal is shown, and the work ends either way.
                    app.chatinvite.ApproverLoader loader = (app.chatinvite.ApproverLoader) target;
                    if (error != null) {
                        loader.owner.showTip(error.text);
                    }
                    loader.owner.hideProgress();
                    return;
                }
                default: {
                    ComposeDialog dialog = (ComposeDialog) target;
                    dialog.requestInProgress = false;
                    dialog.requestId = 0;
                    dialog.sendButton.setLoading(false);
                    if (error == null && response instanceof TLRPC.TL_composedRichMessageWithAI) {
                        dialog.composedMessage = ((TLRPC.TL_composedRichMessageWithAI) response).result;
                    }
                    return;
                }
            }
        });
    }
}
