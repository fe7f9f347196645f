/*
 * Exercises the login screen opened from Settings: the demo number dialog, and sign-in with a
 * typed credential against the ConnectionsManager's canned responses and sent-request log. Each
 * test gets a fresh activity and login fragment. After each test, clear resets the PhoneRequest
 * response and the log, so no test sees another's requests.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.AuthFragment;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

import phone.PhoneRequest;

/** J11 demo-number dialog and T sign-in with a typed credential, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    private AuthFragment login;

    @Before
    public void openLogin() {
        ScreenText.click(activity.actionBarLayout, "Settings");
        assertTrue(ScreenText.click(activity.actionBarLayout, "Log in"));
        // The login screen is read as the top fragment after the tap.
        login = (AuthFragment) LaunchActivity.getLastFragment();
    }

    @After
    public void clear() {
        ConnectionsManager.getInstance(0).setResponse(PhoneRequest.class, null);
        ConnectionsManager.getInstance(0).sentRequests.clear();
    }

    /**
     * Taps the demo number entry and returns the root view of the dialog it opens.
     */
    private View demoDialog() {
        assertTrue(ScreenText.click(activity.actionBarLayout, "Demo number"));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void demoNumberWithoutALookupSaysTheDemoAccountIsNotWorkingAndCancelCloses() {
        assertTrue(ScreenText.click(demoDialog(), "Cancel"));
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Cancel closes the dialog without any toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        assertTrue(ScreenText.click(demoDialog(), "OK"));
        ShadowLooper.idleMainLooper();
        // OK with no lookup answer shows this toast and submits no phone number.
        assertEquals("The demo account for testing is not working.", ShadowToast.getTextOfLatestToast());
        assertNull(login.phoneView.submittedPhone);
    }

    /**
     * Types into the credential field, taps Sign in, then runs queued main-thread work so the
     * result is in place for the assertions.
     */
    private void signIn(String typed) {
        login.credentialView.inputField.setText(typed);
        assertTrue(ScreenText.click(activity.actionBarLayout, "Sign in"));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAcceptedCredentialSignsInAndARefusedOneShowsTheAlert() {
        java.util.List<org.telegram.tgnet.TLObject> sentRequests = ConnectionsManager.getInstance(0).sentRequests;
        sentRequests.clear();
        signIn("12");
        // "12" is refused without any request being sent.
        assertTrue(sentRequests.isEmpty());

        signIn(" +15550001 ");
        PhoneRequest sent = (PhoneRequest) sentRequests.get(0);
        // Surrounding spaces are trimmed from the query sent to the server.
        assertEquals("+15550001", sent.query);
        assertEquals(java.util.List.of("#266", "#268", "#4"), ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        TLRPC.TL_auth_authorization auth = new TLRPC.TL_auth_authorization();
        auth.user = new TLRPC.User();
        auth.user.id = 77;
        // From here a PhoneRequest is answered with an authorization for user 77.
        ConnectionsManager.getInstance(0).setResponse(PhoneRequest.class, auth);
        signIn("+15550001");
        assertEquals(auth, login.authorization);
        // The authorized user's id 77 becomes the client user id in UserConfig.
        assertEquals(77L, UserConfig.getInstance(0).getClientUserId());
        assertTrue(login.credentialView.authorized);
    }
}
