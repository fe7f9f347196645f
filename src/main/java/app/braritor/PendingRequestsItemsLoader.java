/*
 * Receives a result and an error object in populate, and the type chosen at construction decides
 * how each is used. Types 0 and 3 pass a chat list to fillChatRows. Types 1 and 2 show request
 * errors, and type 2 also stores a chat list and moves to page 2. Type 4 appends the rows of the
 * community's main page and the default case appends the rows of the pending-requests page. Both
 * read request counts from the sheet's contentController.
 */
package app.braritor;

import android.widget.FrameLayout;

import com.chatgram.messenger.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.community.CommunityChatGroups;
import app.items.RequestsSectionItem;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ChannelPrivacyCallback;
import org.telegram.messenger.ChatChecks;
import org.telegram.messenger.CommunityChat;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.LocaleController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBarUtils;
import org.telegram.ui.ArgumentsFactory;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.ListItem;

public final class PendingRequestsItemsLoader implements ChannelPrivacyCallback {
    public final int type;
    public final BrariTorSheet fragment;

    public PendingRequestsItemsLoader(BrariTorSheet fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void populate(Object result, Object extra) {
        int type = this.type;
        BrariTorSheet sheet;
        ArrayList items;
        switch (type) {
            case 0 -> {
                items = (ArrayList) result;
                sheet = this.fragment;
                // The only difference between this case and case 3 is true here versus false
                // there.
                sheet.fillChatRows(items, true);
                return;
            }
            case 1 -> {
                // Only the error is used; a null error means success and shows nothing.
                TLRPC.TL_error error = (TLRPC.TL_error) extra;
                sheet = this.fragment;
                if (error != null) {
                    ArgumentsFactory.showError((FrameLayout) sheet.containerView, sheet.resourcesProvider, error, false);
                }

                return;
            }
            case 2 -> {
                items = (ArrayList) result;
                TLRPC.TL_error error = (TLRPC.TL_error) extra;
                sheet = this.fragment;
                // The button's spinner stops whether the call failed or not.
                sheet.bottomButton.setLoading(false);
                if (error != null) {
                    ArgumentsFactory.showError((FrameLayout) sheet.containerView, sheet.resourcesProvider, error, false);
                    return;
                }

                // With no error and a null list, nothing else happens after the spinner stops.
                if (items != null) {
                    // An empty list is still stored; an info bulletin then appears and the page
                    // does not change.
                    sheet.chats = items;
                    if (sheet.chats.isEmpty()) {
                        ActionBarUtils.showInfoBulletin(null, R.string.CommunityNoChatsToAdd, new BulletinFactory((FrameLayout) sheet.containerView, sheet.resourcesProvider), R.raw.info, 36);
                        return;
                    }

                    sheet.secondPage.recyclerView.adapter.update(false);
                    // Page 2 is shown only after its adapter has been updated with the new chats.
                    sheet.pager.setCurrentPage(2);
                    return;
                }
            }
            case 3 -> {
                items = (ArrayList) result;
                sheet = this.fragment;
                sheet.fillChatRows(items, false);
                return;
            }
            case 4 -> {
                items = (ArrayList) result;
                sheet = this.fragment;
                // The banner height is capped at a quarter of the display. If 176dp plus the top
                // inset is 550px on a 2000px tall display, the 500px cap is used.
                int bannerH = Math.min(AndroidUtilities.dp(176) + AndroidUtilities.topInset, (int) ((float) AndroidUtilities.displaySize.y * 0.25F));
                items.add(ListItem.asSpace(99, bannerH));
                items.add(ListItem.asSpace(0, AndroidUtilities.dp(56)));
                String title = LocaleController.getString(R.string.CommunityShowAsOneChat, null);
                ListItem chatToggle = new ListItem(39);
                // The click handler checks id 101 to flip collapsedInDialogs; the checkbox starts
                // from the current value of that flag.
                chatToggle.id = 101;
                chatToggle.text = title;
                chatToggle.padding = 0;
                chatToggle.setChecked(sheet.collapsedInDialogs);
                items.add(chatToggle);
                items.add(ListItem.asInfo(2, LocaleController.getString(R.string.CommunityShowAsOneChatInfo, null)));
                CardRowLayout rc = sheet.contentController;
                // The request is shown inline only when loading is done, the count is 1 and the
                // list holds exactly one entry. Otherwise any positive count gets a single summary
                // row.
                if (rc.loaded && rc.requestCount == 1 && rc.requests != null && rc.requests.size() == 1) {
                    String reqTitle = LocaleController.getString(R.string.CommunityPendingRequest, null);
                    items.add(ListItem.asHeader(3, reqTitle));
                    rc.fillItems(items);
                    items.add(ListItem.asSpace(5, AndroidUtilities.dp(14.33F)));
                } else if (rc.requestCount > 0) {
                    String text;
                    // When every request is unseen the plain title is used; otherwise the count is
                    // pluralized. For example, 5 requests with 2 unseen uses the
                    // CommunityPendingRequestsRow plural for 5.
                    if (rc.requestCount == rc.unseenCount) {
                        text = LocaleController.getString(R.string.CommunityPendingRequests, null);
                    } else {
                        text = LocaleController.formatPlural(rc.requestCount, "CommunityPendingRequestsRow");
                    }

                    // The badge shows the unseen count only when it is above zero; with 0, subtext
                    // stays null.
                    String countStr = rc.unseenCount > 0 ? Integer.toString(rc.unseenCount) : null;
                    ListItem reqRow = ListItem.ofFactory(RequestsSectionItem.class);
                    // The click handler uses id 100 to switch to the requests page and start
                    // loading.
                    reqRow.id = 100;
                    reqRow.iconResId = R.drawable.filled_requests_24;
                    reqRow.text = text;
                    reqRow.subtext = countStr;
                    // two ARGB colors packed into one long
                    reqRow.colors = (long) -15497247 << 32 | -14899731 & 0xffffffffL;
                    reqRow.highlighted = true;
                    items.add(reqRow);
                    items.add(ListItem.asSpace(5, AndroidUtilities.dp(14.33F)));
                }

                DialogFilterManager mgr = DialogFilterManager.getInstance(sheet.currentAccount);
                long did = sheet.communityId;
                CommunityChatGroups groups = mgr.getCommunityChats(did);
                ArrayList hidden = (ArrayList) groups.hidden;
                ArrayList canRequest = (ArrayList) groups.requestable;
                ArrayList canView = (ArrayList) groups.viewable;
                ArrayList youAreIn = (ArrayList) groups.joined;
                // hasPrev places a 12dp spacer only between two non-empty sections. The order is
                // joined, viewable, requestable, then hidden.
                boolean hasPrev = false;
                if (!youAreIn.isEmpty()) {
                    items.add(ListItem.asHeader(21, LocaleController.getString(R.string.CommunitySectionChatsYouAreIn, null)));
                    Iterator iterator = youAreIn.iterator();

                    while (iterator.hasNext()) {
                        CommunityChat chat = (CommunityChat) iterator.next();
                        items.add(ChatRowFactory.createRow(chat, sheet));
                    }

                    hasPrev = true;
                }

                if (!canView.isEmpty()) {
                    if (hasPrev) {
                        items.add(ListItem.asSpace(22, AndroidUtilities.dp(12)));
                    }

                    items.add(ListItem.asHeader(23, LocaleController.getString(R.string.CommunitySectionChatsYouCanView, null)));
                    Iterator iterator = canView.iterator();

                    while (iterator.hasNext()) {
                        CommunityChat chat = (CommunityChat) iterator.next();
                        items.add(ChatRowFactory.createRow(chat, sheet));
                    }

                    hasPrev = true;
                }

                if (!canRequest.isEmpty()) {
                    if (hasPrev) {
                        items.add(ListItem.asSpace(24, AndroidUtilities.dp(12)));
                    }

                    items.add(ListItem.asHeader(25, LocaleController.getString(R.string.CommunitySectionChatsYouCanRequestToJoin, null)));
                    Iterator iterator = canRequest.iterator();

                    while (iterator.hasNext()) {
                        CommunityChat chat = (CommunityChat) iterator.next();
                        items.add(ChatRowFactory.createRow(chat, sheet));
                    }

                    hasPrev = true;
                }

                if (!hidden.isEmpty()) {
                    // Hidden is the last section, so hasPrev is not updated after it.
                    if (hasPrev) {
                        items.add(ListItem.asSpace(26, AndroidUtilities.dp(12)));
                    }

                    items.add(ListItem.asHeader(27, LocaleController.getString(R.string.CommunitySectionHiddenChats, null)));
                    Iterator iterator = hidden.iterator();

                    while (iterator.hasNext()) {
                        CommunityChat chat = (CommunityChat) iterator.next();
                        items.add(ChatRowFactory.createRow(chat, sheet));
                    }
                }

                return;
            }
            default -> {
                items = (ArrayList) result;
                sheet = this.fragment;
                CardRowLayout contentController = sheet.contentController;
                // The top space is 35% of the display height, for example 840px on a 2400px tall
                // display.
                int emptyPad = (int) ((float) AndroidUtilities.displaySize.y * 0.35F);
                items.add(ListItem.asSpace(99, emptyPad));
                items.add(ListItem.asSpace(0, AndroidUtilities.dp(48.0F)));
                // With action 2 allowed on the sheet's chat, the info text contains a tagged link
                // handled by AudioFocusListener; otherwise a text without the link is shown.
                if (ChatChecks.canDoAction(2, sheet.chat)) {
                    CharSequence infoText = AndroidUtilities.processLinks(AndroidUtilities.replaceTag(LocaleController.getString(R.string.CommunityPendingRequestsInfo, null), new AudioFocusListener(sheet, 2)), true);
                    items.add(ListItem.asInfo(1, infoText));
                } else {
                    items.add(ListItem.asInfo(1, LocaleController.getString(R.string.CommunityPendingRequestsInfoNoChange, null)));
                }

                items.add(ListItem.asCustom(2, sheet.spacerView));
                // The header is pluralized by the total request count, and fillItems appends the
                // request rows after it.
                String title = LocaleController.formatPlural(contentController.requestCount, "CommunityPendingRequestsSuggestedHeader");
                items.add(ListItem.asHeader(3, title));
                contentController.fillItems(items);
            }
        }
    }
}
