// Stand-in for the base messenger's file attach check: a path may be attached when it names a readable file.
package org.telegram.ui.ActionBar;

import android.text.TextUtils;

import java.io.File;

public final class ActionBarUtils {
    private ActionBarUtils() {
    }

    /** Lays a screen's view out again (kind: what changed; the stand-in redoes the whole view). */
    public static void applyToFragment(int kind, BaseFragment fragment) {
        android.view.View view = fragment.getFragmentView();
        if (view != null) {
            view.requestLayout();
        }
    }

    public static boolean isAllowedFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    /** Whether the message was sent by this account. */
    public static boolean a(org.telegram.messenger.MessageItem message) {
        return message != null && message.messageOwner != null && message.messageOwner.out;
    }

    /** The width left after count items of itemDp each (may be negative). */
    public static int remainingWidth(int itemDp, int count, int width) {
        return width - count * org.telegram.messenger.AndroidUtilities.dp(itemDp);
    }

    /** Shows an info bulletin with the string's text (the title, when given, above it). */
    public static void showInfoBulletin(CharSequence title, int textRes, org.telegram.ui.Components.BulletinFactory factory, int rawRes, int size) {
        String text = org.telegram.messenger.LocaleController.getString(textRes);
        factory.createSimpleBulletin(rawRes, size, title == null ? text : title + "\n" + text).show();
    }
}
