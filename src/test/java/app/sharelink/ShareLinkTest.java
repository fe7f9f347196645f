/*
 * Opens the Share my link settings row for a signed-in account and checks which link the screen
 * shows and what its controls start. Before each test, ownAccountWithPhone makes user 100, who has
 * a phone, the current user of account 0. After each test, signOut resets the client id, the
 * contact token and privacy rules 6 and 7, because those controllers are shared singletons. The
 * rule set for key 6 decides the link: allowing contacts shows the phone link, and disallowing all
 * falls back to the exported contact token. The later tests drive the save, theme and scan
 * controls on the opened fragment.
 */
package app.sharelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.PrivacyController;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

/** H1 share my link / QR: which link the own account shares, and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    @Before
    public void ownAccountWithPhone() {
        // Client user id 100 matches self.id, so the screen treats this user as the account's own.
        UserConfig.getInstance(0).setClientUserId(100);
        TLRPC.User self = new TLRPC.User();
        self.id = 100;
        self.first_name = "Me";
        self.phone = "15550100";
        MessagesController.getInstance(0).putUser(self, false);
        // Cleared so the phone-link tests start without a contact token; the hidden-phone test
        // sets its own.
        MessagesController.getInstance(0).exportedContactToken = null;
    }

    @After
    public void signOut() {
        UserConfig.getInstance(0).setClientUserId(0);
        MessagesController.getInstance(0).exportedContactToken = null;
        // Passing null for keys 6 and 7 drops the rules a test set, so the next test starts
        // without them.
        PrivacyController.getInstance(0).setPrivacyRules(6, null);
        PrivacyController.getInstance(0).setPrivacyRules(7, null);
    }

    /**
     * Wraps one privacy value in the list form that setPrivacyRules takes.
     */
    private static ArrayList<Object> rules(Object rule) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(rule);
        return list;
    }

    private List<String> open() {
        ScreenText.openSettingsRow(activity, "Share my link");
        // Collects the texts of the whole action bar layout after the pushed screen is shown.
        return ScreenText.of(activity.actionBarLayout);
    }

    @Test
    public void aPhoneVisibleToContactsIsSharedAsThePhoneLink() {
        PrivacyController.getInstance(0).setPrivacyRules(6, rules(new TLRPC.TL_privacyValueAllowContacts()));
        List<String> texts = open();
        // The link joins the base address, a plus sign and the stored phone 15550100. The texts
        // list is passed as the failure message, so a mismatch prints what was on screen.
        assertTrue(texts.toString(), texts.contains("https://link.example/+15550100"));
        assertTrue(texts.contains("+15550100"));

        // Tapping the link shares it as an image: the app starts a chooser that wraps an
        // ACTION_SEND with an image type and a stream extra.
        assertTrue(ScreenText.click(activity.actionBarLayout, "https://link.example/+15550100"));
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aHiddenPhoneIsReplacedByTheTemporaryContactLink() {
        PrivacyController.getInstance(0).setPrivacyRules(6, rules(new TLRPC.TL_privacyValueDisallowAll()));
        // Key 6 hides the phone from everyone while key 7 allows contacts, so the screen must not
        // show +15550100.
        PrivacyController.getInstance(0).setPrivacyRules(7, rules(new TLRPC.TL_privacyValueAllowContacts()));
        TLRPC.TL_exportedContactToken token = new TLRPC.TL_exportedContactToken();
        token.url = "https://link.example/contact/abc";
        // Expires one hour after now in Unix seconds, so the token is still valid when the screen
        // opens.
        token.expires = (int) (System.currentTimeMillis() / 1000) + 3600;
        MessagesController.getInstance(0).exportedContactToken = token;
        List<String> texts = open();
        assertTrue(texts.toString(), texts.contains("https://link.example/contact/abc"));
        assertFalse(texts.toString(), texts.contains("+15550100"));
    }

    private ShareLinkFragment openOwnLink() {
        PrivacyController.getInstance(0).setPrivacyRules(6, rules(new TLRPC.TL_privacyValueAllowContacts()));
        open();
        // Returns the fragment that the settings row pushed, so the tests can reach its
        // pickerSheet, container and qrScanner fields.
        return (ShareLinkFragment) LaunchActivity.getLastFragment();
    }

    @Test
    public void theControlsSaveTheImageOpenTheThemePanelAndTheScanner() throws InterruptedException {
        ShareLinkFragment screen = openOwnLink();
        assertTrue(ScreenText.click(activity.actionBarLayout, "Save"));
        org.robolectric.shadows.ShadowContentResolver resolver = Shadows.shadowOf(activity.getContentResolver());
        // Saving reaches the content resolver asynchronously, so this waits for the first insert,
        // checking up to 50 times at 100 ms apart, about 5 seconds in all.
        for (int i = 0; i < 50 && resolver.getInsertStatements().isEmpty(); i++) {
            Thread.sleep(100);
        }
        // The image is inserted into the external images collection.
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());

        assertTrue(ScreenText.click(activity.actionBarLayout, "Theme"));
        assertEquals(android.view.View.VISIBLE, screen.pickerSheet.getVisibility());
        assertTrue(ScreenText.click(activity.actionBarLayout, "Scan"));
        // Scan adds the scanner view into the fragment's own container instead of opening a new
        // screen.
        assertEquals(screen.container, screen.qrScanner.getParent());
    }

    @Test
    public void theScannerClosesOnBackAndOpensAScannedLink() {
        ShareLinkFragment screen = openOwnLink();
        ScreenText.click(activity.actionBarLayout, "Scan");
        // A scanned result clears the qrScanner field and opens the scanned link with ACTION_VIEW.
        screen.qrScanner.onScanned("https://link.example/+15550199");
        assertEquals(null, screen.qrScanner);
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://link.example/+15550199", view.getDataString());

        ScreenText.click(activity.actionBarLayout, "Scan");
        QrScannerView scanner = screen.qrScanner;
        // The first back press only closes the open scanner: the field is cleared, the view is
        // detached and the fragment stays on top. The second back press leaves the fragment.
        activity.onBackPressed();
        assertEquals(null, screen.qrScanner);
        assertEquals(null, scanner.getParent());
        assertEquals(screen, activity.actionBarLayout.getLastFragment());
        activity.onBackPressed();
        assertFalse(screen == activity.actionBarLayout.getLastFragment());
    }
}
