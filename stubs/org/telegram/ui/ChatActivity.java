// Stand-in for the base messenger's chat screen: shows which chat (and message) it was opened for.
package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.telegram.ui.ActionBar.BaseFragment;

public class ChatActivity extends BaseFragment {
    public ChatActivity(Bundle args) {
        super(args);
    }

    /** The chat with one user. */
    public static ChatActivity newInstance(long userId) {
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        return new ChatActivity(args);
    }

    /** The chat of a dialog id: a user's when positive, a group's or channel's when negative. */
    public static ChatActivity of(long dialogId) {
        if (dialogId > 0) {
            return newInstance(dialogId);
        }
        Bundle args = new Bundle();
        args.putLong("chat_id", -dialogId);
        return new ChatActivity(args);
    }

    /** Opening a locked chat asks for its password first. */
    @Override
    public boolean onFragmentCreate() {
        org.renrarix.utils.Password.lockChat(this, getDialogId());
        return true;
    }

    public long getDialogId() {
        if (arguments == null) {
            return 0;
        }
        long chatId = arguments.getLong("chat_id", 0);
        return chatId != 0 ? -chatId : arguments.getLong("user_id", 0);
    }

    @Override
    public View createView(Context context) {
        android.widget.LinearLayout list = new android.widget.LinearLayout(context);
        list.setOrientation(android.widget.LinearLayout.VERTICAL);
        TextView view = new TextView(context);
        int messageId = arguments == null ? 0 : arguments.getInt("message_id", 0);
        view.setText("chat " + getDialogId() + (messageId != 0 ? " message " + messageId : ""));
        list.addView(view);
        java.util.List<org.telegram.tgnet.TLRPC.Message> messages = getMessagesController().dialogMessages.get(getDialogId());
        int newest = 0;
        for (org.telegram.tgnet.TLRPC.Message message : messages == null ? java.util.List.<org.telegram.tgnet.TLRPC.Message>of() : messages) {
            list.addView(ChatMessageRow.create(this, message));
            newest = Math.max(newest, message.id);
        }
        // The chat is read up to its newest message: the app's read marks take it.
        ((org.renrarix.utils.GhostRead) new app.config.LazyFactory(18).invoke()).record(currentAccount, getDialogId(), newest);
        c0 = new org.telegram.ui.Components.yc_2(context);
        list.addView(c0);
        fragmentView = list;
        return list;
    }

    /** A dialog waiting to be shown over the chat (null: none). */
    public android.app.Dialog pendingDialog;

    /** Sends the text to this chat (silently when the flag is set). */
    public void sendMessageText(CharSequence text, boolean silent) {
        org.telegram.tgnet.TLRPC.TL_messages_sendMessage request = new org.telegram.tgnet.TLRPC.TL_messages_sendMessage();
        request.peer = getMessagesController().getInputPeer(getDialogId());
        request.message = text == null ? "" : text.toString();
        request.silent = silent;
        request.random_id = org.telegram.messenger.Utilities.random.nextLong();
        getConnectionsManager().sendRequest(request, null);
    }

    /** The chat's dialog id (short name). */
    public long o6 = getDialogId();
    /** The message replied to and the thread's top message (null: none). */
    public Object I5;
    public Object q4;
    /** The quote of the reply, the message effect and the send-as peer chosen for the next message (null: none). */
    public Object replyQuote;
    public Object messageEffect;
    public Object B5;
    /** The screen's colours. */
    public Object Da;
    /** The chat mode (1: a quick reply chat) and, in that mode, the shortcut name shown as title. */
    public int k4;
    public String j4;
    /** Set once a pending chat action is allowed to run. */
    public boolean Mb;
    public org.telegram.ui.Components.ChatActivityEnterView c0;
    public org.telegram.ui.ActionBar.ActionBar s1;
    /** The message list. */
    public android.view.ViewGroup D0;
    /** The result the page editor left (v0). */
    public Object editorResult;
    /** The bot inline results sent from this chat. */
    public final java.util.ArrayList<org.telegram.tgnet.TLRPC.BotInlineResult> sentInlineResults = new java.util.ArrayList<>();

    public Object c9() {
        return replyQuote;
    }

    public Object n9() {
        return messageEffect;
    }

    /** Whether a message may be sent to the chat now. */
    public boolean x7() {
        return o6 != 0;
    }

    /** Hides the reply panel after a send. */
    public void H9(boolean animated) {
        I5 = null;
        replyQuote = null;
    }

    public org.telegram.messenger.SendMessagesHelper getSendMessagesHelper() {
        return new org.telegram.messenger.SendMessagesHelper(getCurrentAccount());
    }

    /** Sends a bot inline result to the chat. */
    public void Kb(org.telegram.tgnet.TLRPC.BotInlineResult result, boolean notify, int scheduleDate, Long replyTo) {
        if (result != null) {
            sentInlineResults.add(result);
        }
    }

    /** Takes the page editor's result. */
    public static void v0(ChatActivity activity, org.telegram.ui.rz0[] holder, org.telegram.ui.Components.u60 result) {
        if (holder != null && holder.length > 0 && holder[0] != null) {
            holder[0].value = result;
        }
        activity.editorResult = result;
    }

    /**
     * Opens the page editor over the chat with the page's blocks (a new page: one empty text block);
     * its Send hands the page to the chat through the app's result callback (kind 20, v0).
     */
    public org.telegram.ui.ActionBar.AlertDialog openPageEditor(Context context, org.telegram.tgnet.tl.TL_iv.RichMessage page) {
        app.ui.ArticleView editor = new app.ui.ArticleView(context);
        if (page == null) {
            page = new org.telegram.tgnet.tl.TL_iv.RichMessage();
            page.blocks.add(new org.telegram.tgnet.tl.TL_iv.pageBlockParagraph());
        }
        for (org.telegram.tgnet.tl.TL_iv.PageBlock block : page.blocks) {
            editor.listView.V1(block);
        }
        editor.showRows(getCurrentAccount());
        rz0[] holder = {new rz0()};
        return new org.telegram.ui.ActionBar.AlertDialog.Builder(context).setView(editor)
                .setPositiveButton(org.telegram.messenger.LocaleController.getString(com.chatgram.messenger.R.string.Send),
                        (dialog, which) -> new app.ui.ResultCallback2(20, this, holder).a(org.telegram.ui.Components.u60.G(editor, null)))
                .show();
    }

    /** The chat's account. */
    public static int X1(ChatActivity activity) {
        return activity.getCurrentAccount();
    }

    /** The search field of the chat's search mode (null: not searching). */
    public android.widget.EditText searchField;

    /** The message list's adapter: how many rows it holds. */
    public static class ChatListAdapter {
        public int itemCount;
    }

    public final ChatListAdapter listAdapter = new ChatListAdapter();
    /** The search mode (7: search in the chat's media), the filter and query searched, and its paging state. */
    public int searchMode;
    public Object searchFilter;
    public String searchQuery;
    public boolean loadingMore;
    public final boolean[] endReached = new boolean[2];
    public final java.util.ArrayList<Integer> pendingPages = new java.util.ArrayList<>();
    public int nextPage;

    public static int getAccount(ChatActivity activity) {
        return activity.getCurrentAccount();
    }

    public static long getDialogId(ChatActivity activity) {
        return activity.getDialogId();
    }

    /** The group or channel the chat screen shows (null for a user's chat). */
    public org.telegram.tgnet.TLRPC.Chat currentChat;

    {
        if (arguments != null && arguments.getLong("chat_id") != 0) {
            currentChat = getMessagesController().getChat(arguments.getLong("chat_id"));
        }
    }

    /** The user the chat screen shows (null for a group's or channel's chat). */
    public org.telegram.tgnet.TLRPC.User getCurrentUser() {
        long userId = arguments == null ? 0 : arguments.getLong("user_id");
        return userId == 0 ? null : getMessagesController().getUser(userId);
    }
}
