package handlers;

import android.view.View;

import java.util.ArrayList;

import app.braritor.BrariTorSheet;
import app.braritor.CommunityBasePage;
import app.braritor.PendingRequestsItemsLoader;
import org.telegram.messenger.ChatChecks;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;

/**
 * The bottom buttons of the community sheet's pages. Kind 3 (the community's page): when the account
 * may add chats, the chats it manages that are not in the community yet go to the add page
 * (PendingRequestsItemsLoader kind 2); otherwise (the OK button) the sheet closes. Kind 2 (the add
 * page's OK): back to the community's page.
 */
public final class PageButtonClickListener implements View.OnClickListener {
    public final CommunityBasePage page;
    public final int kind;

    public PageButtonClickListener(CommunityBasePage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        BrariTorSheet sheet = page.fragment;
        if (kind == 2) {
            sheet.pager.scrollToPosition(0);
            return;
        }
        if (!ChatChecks.canDoAdminAction(27, sheet.chat)) {
            sheet.dismiss();
            return;
        }
        sheet.bottomButton.setLoading(true);
        DialogFilterManager manager = DialogFilterManager.getInstance(sheet.currentAccount);
        ArrayList<TLRPC.Chat> inCommunity = manager.communityChats.get(sheet.dialogId);
        ArrayList<TLRPC.Chat> chats = new ArrayList<>();
        for (TLRPC.Dialog dialog : MessagesController.getInstance(sheet.currentAccount).allDialogs) {
            TLRPC.Chat chat = dialog.id < 0 ? manager.getChat(-dialog.id) : null;
            if (chat != null && chat.id != sheet.dialogId && ChatChecks.isLinkable(chat) && (inCommunity == null || !inCommunity.contains(chat))) {
                chats.add(chat);
            }
        }
        new PendingRequestsItemsLoader(sheet, 2).onResult(chats, null);
    }
}
