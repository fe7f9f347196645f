package org.telegram.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;

/** The texts a screen shows: every visible TextView's text under a view, in layout order. */
public final class ScreenText {
    private ScreenText() {
    }

    public static List<String> of(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The first view of the type under a view that shows the text (any text when text is null), or null. */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || (view instanceof TextView && text.contentEquals(((TextView) view).getText())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the innermost clickable view that shows the text; false when there is none. */
    public static boolean click(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        if (view.isClickable() && of(view).contains(text)) {
            return view.performClick();
        }
        return false;
    }

    /** Taps the Settings tab of the root screen, then the row with the label. */
    public static void openSettingsRow(LaunchActivity activity, String label) {
        if (!click(activity.actionBarLayout, label)) {
            click(activity.actionBarLayout, "Settings");
            click(activity.actionBarLayout, label);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Shows the Chats tab anew, long-presses the chat's row and picks the entry with the label from its menu. */
    public static void openChatEntry(LaunchActivity activity, String chat, String label) {
        if (!click(activity.actionBarLayout, "Chats")) {
            click(activity.actionBarLayout, "[Chats]");
        }
        ((View) find(activity.actionBarLayout, TextView.class, chat).getParent()).performLongClick();
        for (int i = 0; i < MainTabsFragment.CHAT_ENTRIES.size(); i++) {
            if (MainTabsFragment.CHAT_ENTRIES.get(i).label.equals(label)) {
                org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            }
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Puts a chat with the id in the Chats tab. */
    public static void addDialog(long id) {
        TLRPC.Dialog dialog = new TLRPC.Dialog();
        dialog.id = id;
        MessagesController.getInstance(0).allDialogs.add(dialog);
    }

    /** Puts a user with the name, and the chat with them, in the Chats tab. */
    public static TLRPC.User addUserChat(long id, String name) {
        TLRPC.User user = new TLRPC.User();
        user.id = id;
        user.first_name = name;
        MessagesController.getInstance(0).putUser(user, false);
        addDialog(id);
        return user;
    }

    /** Puts a group (or channel) with the title in the Chats tab. */
    public static TLRPC.Chat addGroupChat(long id, String title) {
        TLRPC.Chat chat = new TLRPC.Chat();
        chat.id = id;
        chat.title = title;
        MessagesController.getInstance(0).putChat(chat, false);
        addDialog(-id);
        return chat;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
