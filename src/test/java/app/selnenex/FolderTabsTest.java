/*
 * Drives the chat picker opened from a chat's Forward entry and checks its row of folder tabs.
 * Every test builds the picker through tabsWithWorkFolder, which seeds account 0's folder list
 * with one named folder and one unnamed folder. The expected labels then show where the named
 * folder sits among the fixed tabs. The folder list lives in a shared singleton, so dropFolders
 * empties it after every test. The last test draws the pill icon on its own and passes as long as
 * drawing does not throw.
 */
package app.selnenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.FolderFilter;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

/** J2 chat-picker folder tabs: a tab per named folder besides the fixed ones, the chosen tab, the sender toggle. */
@RunWith(RobolectricTestRunner.class)
public class FolderTabsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity that setup()
     * has taken through create, start and resume.
     */
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    @After
    public void dropFolders() {
        // Account 0's DialogFilterManager outlives a single test, so the seeded folders would leak
        // into the next test if they were not removed here.
        DialogFilterManager.getInstance(0).dialogFilters.clear();
    }

    private FolderTabsView tabsWithWorkFolder() {
        List<FolderFilter> filters = DialogFilterManager.getInstance(0).dialogFilters;
        filters.clear();
        FolderFilter work = new FolderFilter();
        work.id = 3;
        work.name = "Work";
        // The first test expects choosing this tab to report category 1000003, which is id 3 plus
        // 1000000.
        work.flags = 4;
        FolderFilter unnamed = new FolderFilter();
        // This folder gets only an id and no name, and none of the expected tab labels comes from
        // it.
        unnamed.id = 5;
        filters.add(work);
        filters.add(unnamed);
        // A chat's Forward entry picks the target under the folder tabs.
        ScreenText.addDialog(11);
        ScreenText.openChatEntry(activity, "11", "Forward");
        // The picker is shown as a dialog, so the tab view is searched for in the latest dialog's
        // decor view rather than in the activity.
        return ScreenText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), FolderTabsView.class, null);
    }

    /**
     * Reads each tab's label from its icon's content description in tab order, so the assertions
     * compare the order shown on screen.
     */
    private static List<String> tabLabels(FolderTabsView view) {
        List<String> out = new ArrayList<>();
        for (TabEntry entry : view.getTabEntries()) {
            out.add(entry.getIcon().getContentDescription().toString());
        }
        return out;
    }

    @Test
    public void choosingAFolderTabAndHidingTheSender() {
        FolderTabsView view = tabsWithWorkFolder();
        // Work sits second, after the first fixed tab and before the other fixed ones, and tab 0
        // is selected when the picker opens.
        assertEquals(List.of("#618", "Work", "#619", "#620", "#621", "#344"), tabLabels(view));
        assertTrue(view.getTabEntries().get(0).getIcon().isSelected());

        view.getTabEntries().get(1).getIcon().performClick();
        assertEquals(1000003, view.getCategory());
        assertTrue(view.getTabEntries().get(1).getIcon().isSelected());
        assertFalse(view.getTabEntries().get(0).getIcon().isSelected());

        // The sender toggle is the first child of the accessory view. Clicking it turns showSender
        // off and stores false under show_sender, whose default when absent is true.
        View senderToggle = view.getAccessory().getChildAt(0);
        assertEquals("#624", senderToggle.getContentDescription());
        senderToggle.performClick();
        assertFalse(view.getShowSender());
        assertFalse(view.getPrefs().getBoolean("show_sender", true));
        // A new picker reads the stored choice.
        assertFalse(tabsWithWorkFolder().getShowSender());
    }

    @Test
    public void withoutPremiumTheUnreadCountShownIsCappedAtTen() {
        FolderTabsView view = tabsWithWorkFolder();
        // With 37 unread, tab 2's subtitle shows the capped count, so the text ends in (10) rather
        // than (37).
        view.setUnreadCount(37);
        view.getTabEntries().get(2).getIcon().performClick();
        assertEquals(View.VISIBLE, view.getSubtitleView().getVisibility());
        assertEquals("#375 (10)", view.getSubtitleView().getText().toString());
    }

    @Test
    public void thePillIconDraws() {
        // Only checks that drawing into a 100 by 40 bitmap that matches the bounds does not throw.
        TabIconDrawable pill = new TabIconDrawable(3, (byte) 0);
        pill.setBounds(0, 0, 100, 40);
        pill.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
    }
}
