// Stand-in for the base messenger's root screen: its main tabs, the selected one marked; the Chats tab lists the dialogs, the Settings tab the app's screens.
package org.telegram.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.renrarix.utils.AppRating;
import org.renrarix.utils.ChatgramTabs;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

public class MainTabsFragment extends BaseFragment {
    /** The tabs' labels by their ChatgramTabs ids. */
    private static final String[] TABS = {"Chats", "Contacts", "Settings", "Calls", "Profile"};

    /** A row of the Settings tab: its label and what a tap does on the root screen. */
    public static final class Row {
        public final String label;
        public final Consumer<BaseFragment> open;

        public Row(String label, Consumer<BaseFragment> open) {
            this.label = label;
            this.open = open;
        }
    }

    /** An item of a chat's long-press menu: its label and what it does for the chat's dialog id. */
    public static final class ChatEntry {
        public final String label;
        public final BiConsumer<BaseFragment, Long> open;

        public ChatEntry(String label, BiConsumer<BaseFragment, Long> open) {
            this.label = label;
            this.open = open;
        }
    }

    /** The Settings tab's rows for the app's screens, in the order shown. */
    public static final List<Row> SETTINGS_ROWS = new ArrayList<>();
    /** The chat-level entries a chat row's long press offers. */
    public static final List<ChatEntry> CHAT_ENTRIES = new ArrayList<>();

    static {
        SettingsEntries.addTo(SETTINGS_ROWS, CHAT_ENTRIES);
    }

    /** The selected tab's ChatgramTabs id. */
    public int selectedTab;
    private LinearLayout content;
    private int[] shownTabs;

    @Override
    public View createView(Context context) {
        actionBar.setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(context);
        shownTabs = ChatgramTabs.visibleOrder(currentAccount);
        for (int id : shownTabs) {
            TextView tab = new TextView(context);
            tab.setPadding(16, 16, 16, 16);
            tab.setOnClickListener(v -> selectTab(id));
            tabs.addView(tab);
        }
        root.addView(tabs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        root.addView(scroll);
        fragmentView = root;
        selectTab(selectedTab);
        return root;
    }

    /** Marks the tab (a ChatgramTabs id) and fills the content with its rows. */
    public void selectTab(int index) {
        selectedTab = index;
        LinearLayout tabs = (LinearLayout) ((LinearLayout) fragmentView).getChildAt(0);
        for (int i = 0; i < shownTabs.length; i++) {
            String label = TABS[shownTabs[i]];
            ((TextView) tabs.getChildAt(i)).setText(shownTabs[i] == index ? "[" + label + "]" : label);
        }
        content.removeAllViews();
        if (index == ChatgramTabs.CHATS) {
            for (TLRPC.Dialog dialog : MessagesController.getInstance(currentAccount).allDialogs) {
                LinearLayout row = new LinearLayout(getParentActivity());
                row.addView(newRow(dialogName(dialog.id), null));
                TLRPC.User user = dialog.id > 0 ? MessagesController.getInstance(currentAccount).getUser(dialog.id) : null;
                // The user's badge, as the base messenger's chat cells show it.
                app.badges.BadgeManager.INSTANCE.applyUserBadge(user);
                if (user != null && user.emoji_status instanceof app.badges.BadgeEmojiStatus) {
                    app.badges.BadgeView badge = new app.badges.BadgeView(getParentActivity(), currentAccount);
                    badge.setEmoji(((app.badges.BadgeEmojiStatus) user.emoji_status).document_id);
                    row.addView(badge);
                }
                row.setOnClickListener(v -> presentFragment(ChatActivity.of(dialog.id)));
                row.setOnLongClickListener(v -> {
                    showChatMenu(dialog.id);
                    return true;
                });
                content.addView(row);
            }
        } else if (index == ChatgramTabs.SETTINGS) {
            for (Row row : SETTINGS_ROWS) {
                content.addView(newRow(row.label, v -> row.open.accept(this)));
            }
        }
    }

    private TextView newRow(String text, View.OnClickListener listener) {
        TextView row = new TextView(getParentActivity());
        row.setText(text);
        row.setPadding(16, 24, 16, 24);
        if (listener != null) {
            row.setOnClickListener(listener);
        }
        return row;
    }

    /** The chat's long-press menu of chat-level entries. */
    private void showChatMenu(long dialogId) {
        String[] labels = new String[CHAT_ENTRIES.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = CHAT_ENTRIES.get(i).label;
        }
        new AlertDialog.Builder(getParentActivity()).setTitle(dialogName(dialogId))
                .setItems(labels, (d, which) -> CHAT_ENTRIES.get(which).open.accept(this, dialogId)).show();
    }

    /** A dialog's title: the user's name or the chat's title. */
    public String dialogName(long dialogId) {
        MessagesController controller = MessagesController.getInstance(currentAccount);
        if (dialogId > 0) {
            TLRPC.User user = controller.getUser(dialogId);
            return user == null ? String.valueOf(dialogId) : org.telegram.messenger.UserObject.getUserName(user);
        }
        TLRPC.Chat chat = controller.getChat(-dialogId);
        return chat == null || chat.title == null ? String.valueOf(dialogId) : chat.title;
    }

    /** The chat list is shown: the app's rating prompt counts the day. */
    @Override
    public void onResume() {
        AppRating.onChatListShown(getParentActivity());
    }
}
