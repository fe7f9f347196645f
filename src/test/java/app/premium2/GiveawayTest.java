/*
 * Tests the prepaid giveaway dialog opened from a group chat, and the country search inside it,
 * under Robolectric with scripted ConnectionsManager answers. The first test lists one prepaid
 * giveaway in the boosts status and narrows the countries to France through the search field. It
 * then launches twice: first with no answer, so the dialog stays open, then with an answer, so the
 * request carries giveaway 9 and country FR and the dialog closes. The second test checks that a
 * newer query's results replace an older one's.
 */
package app.premium2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stories;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class GiveawayTest {
    /**
     * Instance 0, through which the app's requests go; its sentRequests log is read after the
     * launch.
     */
    private final ConnectionsManager server = ConnectionsManager.getInstance(0);

    /**
     * Makes up to 100 rounds of a 20 ms sleep plus 100 ms of main-looper time, then gives up
     * silently after about 2 s; the caller's next assert fails instead.
     */
    private static void waitFor(View view, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !ScreenText.of(view).contains(text); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void aPrepaidGiveawayIsLaunchedForThePickedCountries() throws InterruptedException {
        // Adds a group chat with id 500 titled News, which the chat entry is then opened from.
        ScreenText.addGroupChat(500, "News");
        TL_stories.TL_premium_boostsStatus status = new TL_stories.TL_premium_boostsStatus();
        TL_stories.PrepaidGiveaway prepaid = new TL_stories.PrepaidGiveaway();
        prepaid.id = 9;
        // Quantity 10 and months 3 give the summary line "10 subscriptions for 3 months" checked
        // below.
        prepaid.quantity = 10;
        prepaid.months = 3;
        status.prepaid_giveaways.add(prepaid);
        server.setResponse(TL_stories.TL_premium_getBoostsStatus.class, status);

        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openChatEntry(activity, "News", "Prepaid giveaway");

        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        assertTrue(ScreenText.of(root).contains("10 subscriptions for 3 months"));
        assertTrue(ScreenText.click(root, "Countries: All countries"));
        // The first EditText in the sheet is the search field; typing Fran starts a search whose
        // results appear later.
        ScreenText.find(root, EditText.class, null).setText("Fran");
        waitFor(root, "France");
        assertTrue(ScreenText.click(root, "France"));
        assertTrue(ScreenText.click(root, "Save"));
        // Reopening the picker and pressing Back must keep the one picked country.
        assertTrue(ScreenText.click(root, "Countries: 1 countries"));
        assertTrue(ScreenText.click(root, "Back"));

        // Unanswered, the launch fails and the dialog stays with the error.
        server.setResponse(TLRPC.TL_payments_launchPrepaidGiveaway.class, null);
        assertTrue(ScreenText.click(root, "Start giveaway"));
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.isShowing());
        // A plain Updates answer makes the second launch succeed.
        server.setResponse(TLRPC.TL_payments_launchPrepaidGiveaway.class, new TLRPC.Updates());
        assertTrue(ScreenText.click(root, "Start giveaway"));
        ShadowLooper.idleMainLooper();
        TLObject sent = server.sentRequests.get(server.sentRequests.size() - 1);
        assertEquals(9, ((TLRPC.TL_payments_launchPrepaidGiveaway) sent).giveaway_id);
        // Countries are sent as ISO 3166 two-letter codes, so France goes as FR.
        assertEquals(List.of("FR"), ((TLRPC.TL_payments_launchPrepaidGiveaway) sent).purpose.countries_iso2);
        assertFalse(sheet.isShowing());
        // A successful launch also clears the static reference to the open dialog.
        assertEquals(null, PrepaidGiveawayDialog.current);
    }

    /** A search overtaken by a newer query is dropped: only the newest query's countries show. */
    @Test
    public void onlyTheNewestCountrySearchIsShown() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Built directly with the current fragment and -500, without opening a chat, to test the
        // search on its own.
        GiveawayContentView selector = new GiveawayContentView(LaunchActivity.getLastFragment(), -500);
        selector.setSelection(new java.util.ArrayList<>());
        selector.searchField.setText("Fran");
        // Germ replaces Fran at once, so its results must win even if the Fran search finishes
        // later.
        selector.searchField.setText("Germ");
        waitFor(selector, "Germany");
        assertTrue(ScreenText.of(selector).contains("Germany"));
        assertFalse(ScreenText.of(selector).contains("France"));
    }
}
