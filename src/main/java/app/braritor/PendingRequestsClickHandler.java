/*
 * Handles three kinds of callbacks for a BrariTorSheet: window insets, long-press on a list row,
 * and taps on a row. The insets callback stores state on the sheet and moves the header preview.
 * The long-press menu offers removal from the community when permissions allow it. A tap is routed
 * by the type given at construction. Type 3 opens the tapped chat or user, offers a join request,
 * or shows a notice, depending on the relation that ChatRelationResolver reports.
 */
package app.braritor;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.chatgram.messenger.R;

import java.io.Serializable;

import app.topics.TopicNavigator;
import app.util.MathUtils;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ChatChecks;
import org.telegram.messenger.CommunityRemoveAction;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.ItemClickListener;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.TopicIds;
import org.telegram.messenger.UserChecks;
import org.telegram.messenger.WindowInsetsListener;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Cells.ToggleRowCell;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.JoinRequestSheet;
import org.telegram.ui.Components.ListItem;
import org.telegram.ui.Components.PopupOptions;
import org.telegram.ui.HeaderPreviewView;
import org.telegram.ui.TopicsListFragment;

import x0.i1_2;
import x0.l1_2;
import x0.n_2;

public final class PendingRequestsClickHandler implements WindowInsetsListener, n_2, ItemClickListener {
    /**
     * Chooses the tap behavior in onItemAction: 0 and 2 open the tapped chat through the sheet, 3
     * handles the community list rows, and any other value only forwards to handleEntryClick. It
     * does not affect the insets or long-press callbacks.
     */
    public final int type;
    public final BrariTorSheet fragment;

    public PendingRequestsClickHandler(BrariTorSheet fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public l1_2 Z0(View v, l1_2 insets) {
        // Reads two values from the incoming insets, with arguments 527 and 519, and stores them
        // on the sheet as defaultState and currentState before the preview reads defaultState.
        i1_2 ws = insets.a;
        var defaultInsets = ws.f(527);
        BrariTorSheet sheet = this.fragment;
        sheet.defaultState = defaultInsets;
        sheet.currentState = ws.f(519);
        HeaderPreviewView preview = sheet.previewView;
        int top = sheet.defaultState.b;
        // The preview is pushed down by the 56dp bar height plus defaultState.b and also receives
        // defaultState.d_2. The first-page list is redrawn after the state change.
        preview.setInsets(AndroidUtilities.dp(56.0F) + top, sheet.defaultState.d_2, false);
        sheet.firstPageList.invalidate();
        return l1_2.b;
    }

    @Override
    public Boolean onItemMenu(ListItem item, View view, Integer position, Float x, Float y) {
        // Starts true and turns false when removal is not allowed, so the caller learns whether a
        // menu was shown.
        boolean handled = true;
        boolean canRemove = false;
        boolean isBot;
        boolean isChannel;
        long peerId;
        // Chats get a negative peer id and users a positive one, so chat 42 becomes -42; the tap
        // path below uses the same convention.
        if (item.object instanceof TLRPC.Chat c) {
            peerId = -c.id;
            isChannel = ChatChecks.isChannel(c);
            // Removal needs the sheet to have a chat, plus either the tapped chat's creator flag
            // or admin action 27 on the sheet's chat.
            if (this.fragment.chat != null && (c.creator || ChatChecks.canDoAdminAction(27, this.fragment.chat))) {
                canRemove = true;
            }
            isBot = false;
        } else {
            // Any other object type gets no menu and reports the event as not handled.
            if (!(item.object instanceof TLRPC.User)) {
                return false;
            }

            TLRPC.User u = (TLRPC.User) item.object;
            peerId = u.id;
            isBot = UserChecks.isBot(u);
            // For users, an editable bot or the same admin check allows removal; a plain user
            // needs the admin check.
            if (this.fragment.chat != null && (u.bot && u.bot_can_edit || ChatChecks.canDoAdminAction(27, this.fragment.chat))) {
                canRemove = true;
            }
            isChannel = false;
        }

        if (canRemove) {
            BrariTorSheet sheet = this.fragment;
            // The popup is anchored to the tapped view inside the sheet container. Its single item
            // runs CommunityRemoveAction with the peer id and the bot and channel flags, and the
            // scrim highlights the row in the header list.
            PopupOptions popup = PopupOptions.create(sheet.container, null, view);
            popup.addItem(R.drawable.msg_cancel, LocaleController.getString(R.string.CommunityMenuRemoveFromCommunity, null),
                    new CommunityRemoveAction(sheet, isBot, isChannel, peerId, 3), true);
            popup.setScrim(sheet.profileHeader.recyclerView.createScrim(view, true));
            popup.show();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void onItemAction(Object itemObject, Object viewObject, Number position, Serializable x, Serializable y) {
        int type = this.type;
        BrariTorSheet sheet = this.fragment;
        ListItem item = (ListItem) itemObject;
        View view = (View) viewObject;
        switch (type) {
            // Types 0 and 2 behave identically.
            case 0 -> {
                sheet.onChatClicked(item);
                return;
            }
            case 2 -> {
                sheet.onChatClicked(item);
                return;
            }
            case 3 -> {
                BaseFragment parent = sheet.parentFragment;
                // handleEntryClick gets the first chance; the ids below are handled only when it
                // returns false.
                if (!sheet.handleEntryClick(item)) {
                    int itemId = item.id;
                    boolean isChannel = false;
                    // Id 101 is the show-as-one-chat toggle built by PendingRequestsItemsLoader.
                    // The flag is flipped, saved for the community, and then reflected in the UI.
                    if (itemId == 101) {
                        sheet.collapsedInDialogs ^= true;
                        DialogFilterManager.getInstance(sheet.currentAccount).setCommunityCollapsed(sheet.communityId, sheet.collapsedInDialogs);
                        // When the tapped view is the toggle row, its checkbox is animated in
                        // place; otherwise the whole header list adapter is updated.
                        if (view instanceof ToggleRowCell) {
                            ((ToggleRowCell) view).getCheckBox().setChecked(sheet.collapsedInDialogs, true);
                        } else {
                            sheet.profileHeader.recyclerView.adapter.update(false);
                        }
                    } else if (itemId == 100) {
                        // Id 100 is the pending-requests summary row: the pager moves to page 1
                        // and the requests start loading.
                        sheet.pager.setCurrentPage(1);
                        sheet.contentController.load();
                    } else {
                        Object data = item.object;
                        long peerId;
                        TLRPC.Chat chat;
                        // Same sign convention as onItemMenu: chat 42 resolves to peer -42 and
                        // user 42 to 42. Any other object ends the tap.
                        if (data instanceof TLRPC.Chat) {
                            chat = (TLRPC.Chat) data;
                            isChannel = ChatChecks.isChannel(chat);
                            peerId = -chat.id;
                        } else {
                            if (!(data instanceof TLRPC.User)) {
                                return;
                            }

                            peerId = ((TLRPC.User) data).id;
                            chat = null;
                        }

                        // States 1 and 2 open the peer, 3 offers a join request, 4 shows an
                        // unavailable notice, and any other state does nothing.
                        int state = ChatRelationResolver.resolve(sheet.currentAccount, peerId);
                        if (state != 1 && state != 2) {
                            if (state == 3) {
                                // The resolved chat is passed in, and it is null when the row held
                                // a user. The bulletin factory targets the sheet container, so
                                // notices appear over the sheet.
                                JoinRequestSheet joinSheet = new JoinRequestSheet(sheet.getContext(), chat, null, sheet.parentFragment, sheet.resourcesProvider);
                                joinSheet.bulletinFactory = new BulletinFactory((FrameLayout) sheet.containerView, sheet.resourcesProvider);
                                joinSheet.show();
                            } else if (state == 4) {
                                // The wording depends on isChannel, which stays false for users.
                                new BulletinFactory((FrameLayout) sheet.containerView, sheet.resourcesProvider)
                                        .createSimple(R.raw.e_hand_2, 36,
                                        LocaleController.getText(isChannel ? R.string.CommunityHiddenChannelUnavailable
                                        : R.string.CommunityHiddenGroupUnavailable)).show();
                            }
                        } else {
                            // Already inside this chat: just close the sheet
                            if (parent instanceof ChatActivity) {
                                ChatActivity chatActivity = (ChatActivity) parent;
                                TLRPC.Chat currentChat = chatActivity.currentChat;
                                TLRPC.User user = chatActivity.getCurrentUser();
                                // The open chat is compared against the negated peer id and the
                                // open user against the peer id as is, so either match counts as
                                // already open.
                                if (currentChat != null && currentChat.id == -peerId || user != null && user.id == peerId) {
                                    sheet.dismiss();
                                    return;
                                }
                            }

                            Bundle arguments = new Bundle();
                            // Positive peers go under user_id; for chats the sign is removed, so
                            // peer -42 is stored as chat_id 42.
                            if (peerId > 0L) {
                                arguments.putLong("user_id", peerId);
                            } else {
                                arguments.putLong("chat_id", -peerId);
                            }

                            // A forum opens either as a chat at its last stored topic or as its
                            // topic list.
                            if (ChatChecks.isForum(chat)) {
                                if (ChatChecks.opensAsChat(chat)) {
                                    ChatActivity chatActivity = new ChatActivity(arguments);
                                    DialogFilterManager manager = DialogFilterManager.getInstance(sheet.currentAccount);
                                    long chatId = chat.id;
                                    // The last topic is read from preferences under a key built
                                    // from the chat id, defaulting to 1, and is combined with the
                                    // peer id.
                                    TopicNavigator.setTopic(chatActivity, TopicIds.combine(peerId, manager.preferences.getLong(MathUtils.key(chatId, "forumlasttopic"), 1L)));
                                    parent.presentFragment(chatActivity);
                                } else {
                                    parent.presentFragment(new TopicsListFragment(arguments));
                                }
                            } else {
                                parent.presentFragment(new ChatActivity(arguments));
                            }

                            // The sheet closes after the new screen has been pushed on the parent.
                            sheet.dismiss();
                        }
                    }
                }

                return;
            }
            default -> {
                // Other types only forward the item to handleEntryClick and ignore its result.
                sheet.handleEntryClick(item);
                return;
            }
        }
    }
}
