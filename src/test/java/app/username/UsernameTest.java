/*
 * Drives the open-by-username screen against the ConnectionsManager test double. A canned
 * resolvedPeer is registered for resolveUsername, text is typed into the screen's field, and the
 * requests recorded in sentRequests show whether a lookup was sent and with what name. The screen
 * must then count as valid, and its Open button must start an activity whose data is built from
 * the normalized name.
 */
package app.username;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class UsernameTest {
    @Test
    public void aResolvedUsernameOpensItsLink() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        TLRPC.TL_contacts_resolvedPeer peer = new TLRPC.TL_contacts_resolvedPeer();
        TLRPC.User user = new TLRPC.User();
        user.id = 9;
        peer.users.add(user);
        // Every resolveUsername request is answered with this peer holding user 9, so the lookup
        // for the longer name gets a result.
        server.setResponse(TLRPC.TL_contacts_resolveUsername.class, peer);
        ScreenText.openSettingsRow(activity, "Open by username");
        UsernameFragment screen = (UsernameFragment) LaunchActivity.getLastFragment();

        // Only requests sent after this index are checked, so earlier traffic from activity
        // startup does not count.
        int before = server.sentRequests.size();
        screen.getInputField().setText("abc");
        // Advancing the looper by one second lets any delayed lookup run before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Names under four characters are not looked up.
        assertFalse(server.sentRequests.subList(before, server.sentRequests.size()).stream()
                .anyMatch(r -> r instanceof TLRPC.TL_contacts_resolveUsername));

        // The padded mixed-case input must reach the server trimmed and lower-cased, so " AbCd_x "
        // becomes "abcd_x".
        screen.getInputField().setText(" AbCd_x ");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Drains tasks still queued after the timed idle, so the request and its answer are both
        // handled before the checks.
        ShadowLooper.idleMainLooper();
        TLObject sent = server.sentRequests.get(server.sentRequests.size() - 1);
        assertEquals("abcd_x", ((TLRPC.TL_contacts_resolveUsername) sent).username);
        assertTrue(screen.isValid());
        assertTrue(ScreenText.click(activity.actionBarLayout, "Open"));
        Intent opened = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://t.me/abcd_x", opened.getDataString());
    }
}
