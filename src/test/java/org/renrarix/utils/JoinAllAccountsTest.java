/*
 * Drives LaunchActivity under Robolectric to check that the group row's "Join on every account"
 * entry joins from both signed-in accounts. Accounts 0 and 1 get client user ids, and each
 * connection manager gets a canned TL_updates answer to joinChannel. ScreenText then long-presses
 * the row and picks the entry, and the test reads the newest alert and account 1's recorded
 * requests.
 */
package org.renrarix.utils;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

/** Joining a chat on every signed-in account from its long-press entry. */
@RunWith(RobolectricTestRunner.class)
public class JoinAllAccountsTest {
    @Test
    public void bothSignedInAccountsJoinAndTheCountShowsOnceBothAnswered() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        UserConfig.getInstance(0).setClientUserId(601);
        UserConfig.getInstance(1).setClientUserId(602);
        ScreenText.addGroupChat(48, "Open group");
        for (int account = 0; account < 2; account++) {
            // Both accounts need the answer, since the count is only shown once each has answered.
            ConnectionsManager.getInstance(account).setResponse(TLRPC.TL_channels_joinChannel.class, new TLRPC.TL_updates());
        }
        ScreenText.openChatEntry(activity, "Open group", "Join on every account");
        // The second account is signed out again for the other tests.
        UserConfig.getInstance(1).setClientUserId(0);
        assertEquals("Accounts joined: 2", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        List<TLObject> sent = ConnectionsManager.getInstance(1).sentRequests;
        // addGroupChat stores the dialog as -48, but the join names the channel by its positive
        // id.
        assertEquals(48, ((TLRPC.TL_inputChannel) ((TLRPC.TL_channels_joinChannel) sent.get(sent.size() - 1)).channel).channel_id);
    }
}
