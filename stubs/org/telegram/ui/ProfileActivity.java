// Stand-in for the base messenger's profile screen.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.ProfileTabsLayout;

public class ProfileActivity extends BaseFragment {
    /** Whether the profile's bottom button is shown. */
    public boolean bottomButtonVisible;
    public org.telegram.ui.Components.UndoView O;

    public ProfileTabsLayout tabsLayout;

    /** Lays the tabs out again after their content changed. */
    public void refreshTabs(boolean animated) {
        if (tabsLayout != null) {
            tabsLayout.requestLayout();
        }
    }

    public ProfileActivity() {
    }

    /** A profile given by its arguments (user_id, chat_id or username). */
    public ProfileActivity(android.os.Bundle args) {
        super(args);
    }

    /** A profile given by its arguments; the second argument (shared media preloaded elsewhere) is not used here. */
    public ProfileActivity(android.os.Bundle args, Object sharedMediaPreloader) {
        super(args);
    }

    /**
     * Handles a failed request made from the profile: the error is shown on the fragment and
     * reported as handled. With no error nothing is shown and false is returned.
     */
    public static boolean handleRequestError(ProfileActivity profile, boolean[] flags, boolean silent, org.telegram.ui.ActionBar.BaseFragment fragment, org.telegram.tgnet.TLRPC.TL_error error) {
        if (error == null) {
            return false;
        }
        if (!silent) {
            org.telegram.ui.Components.BulletinFactory.showError(error.text);
        }
        return true;
    }

    /** A shared rect for drawing. */
    public static final android.graphics.RectF tmpRect = new android.graphics.RectF();
    /** A click on a row of the profile's list (the row view at a position); the row's own action is the base messenger's and is not here. */
    public static void handleItemClick(ProfileActivity profile, android.content.Context context, long dialogId, android.view.View view, int position, float x, float y) {
    }

    /** The profile of a user (positive id) or chat (negative id). */
    public static ProfileActivity of(long dialogId) {
        android.os.Bundle args = new android.os.Bundle();
        if (dialogId >= 0) {
            args.putLong("user_id", dialogId);
        } else {
            args.putLong("chat_id", -dialogId);
        }
        return new ProfileActivity(args);
    }
    /** The last answer to the profile's participants request. */
    public org.telegram.tgnet.TLObject participantsResponse;
}
