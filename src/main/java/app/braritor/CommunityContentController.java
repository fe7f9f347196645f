package app.braritor;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.BulletinFactory;

/**
 * The community sheet's join-requests controller: CardRowLayout under the name the sheet gives it,
 * with the sheet's chat-click handler and its list's scroll hook.
 */
public class CommunityContentController extends CardRowLayout {
    /** The sheet's chat picker callbacks (a TypedHolder): a picked dialog, and the pages to show again. */
    public picker.ChatPickerCallbacks onChatClick;
    /** How far the requests page's list has scrolled. */
    public int scrollY;

    public CommunityContentController(Context context, Theme resourcesProvider, BulletinFactory bulletinFactory, int currentAccount, long communityId) {
        super(context, resourcesProvider, bulletinFactory, currentAccount, communityId);
        // Changed requests show again on the pages that list them.
        listener = () -> {
            if (onChatClick != null) {
                onChatClick.refreshPages();
            }
        };
    }

    public void onPageScrolled(android.view.View list) {
        scrollY = list.getScrollY();
    }
}
