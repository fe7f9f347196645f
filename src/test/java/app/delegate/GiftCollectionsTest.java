/*
 * Renames and then deletes a gift collection from the Settings screens, while the server object
 * answers the collection list request with one collection, Hats, id 4. After each action the test
 * reads the last request the server recorded and checks that the visible text changed to match.
 */
package app.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ProfileGiftsFragment;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class GiftCollectionsTest {
    @Test
    public void aCollectionIsRenamedThenDeleted() {
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        TL_stars.TL_payments_starGiftCollections list = new TL_stars.TL_payments_starGiftCollections();
        TL_stars.TL_starGiftCollection hats = new TL_stars.TL_starGiftCollection();
        hats.collection_id = 4;
        hats.title = "Hats";
        list.collections.add(hats);
        // The canned list is set before the activity is built, so it is in place when the
        // collections page asks for it.
        server.setResponse(TL_stars.getStarGiftCollections.class, list);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.click(activity.actionBarLayout, "Settings");
        assertTrue(ScreenText.click(activity.actionBarLayout, "Gift collections"));
        // Lets the page's queued loading run before the top fragment is read.
        ShadowLooper.idleMainLooper();
        ProfileGiftsFragment page = (ProfileGiftsFragment) LaunchActivity.getLastFragment();

        // A long press on the collection's label opens the menu whose layout the next line
        // searches.
        ScreenText.find(activity.actionBarLayout, TextView.class, "Hats").performLongClick();
        assertTrue(ScreenText.click(page.collectionsView.currentMenu.layout, "Rename"));
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ScreenText.find(rename.getWindow().getDecorView(), EditText.class, null).setText("Caps");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Only the newest entry of the sent-request log is checked, so any requests sent earlier
        // are ignored.
        TLObject sent = server.sentRequests.get(server.sentRequests.size() - 1);
        assertEquals("Caps", ((TL_stars.updateStarGiftCollection) sent).title);
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("Caps"));

        ScreenText.find(activity.actionBarLayout, TextView.class, "Caps").performLongClick();
        assertTrue(ScreenText.click(page.collectionsView.currentMenu.layout, "Delete"));
        ShadowLooper.idleMainLooper();
        sent = server.sentRequests.get(server.sentRequests.size() - 1);
        // The id 4 given to Hats at the start is the one the delete request must carry.
        assertEquals(4, ((TL_stars.deleteStarGiftCollection) sent).collection_id);
        assertFalse(ScreenText.of(activity.actionBarLayout).contains("Caps"));
    }
}
