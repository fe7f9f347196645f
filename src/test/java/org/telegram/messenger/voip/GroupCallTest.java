/*
 * Checks joining a group call from the "Team" chat's long-press entry, then leaving it. Only
 * joinGroupCall gets a canned answer. The test types a call link into the sheet, taps Join and
 * Leave, and reads account 0's recorded requests from the end, where each request names the call
 * by the slug taken from the link.
 */
package org.telegram.messenger.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import org.telegram.tgnet.tl.TL_phone;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class GroupCallTest {
    @Test
    public void joinsByTheCallLinkAndLeaves() {
        ScreenText.addGroupChat(500, "Team");
        ConnectionsManager.getInstance(0).setResponse(TL_phone.joinGroupCall.class, new TLRPC.TL_updates());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        ScreenText.openChatEntry(activity, "Team", "Join group call");
        Dialog sheet = ShadowDialog.getLatestDialog();
        ScreenText.find(sheet.getWindow().getDecorView(), EditText.class, null).setText("https://t.me/call/weekly-sync");
        assertTrue(ScreenText.click(sheet.getWindow().getDecorView(), "Join"));
        ShadowLooper.idleMainLooper();
        List<TLObject> sent = ConnectionsManager.getInstance(0).sentRequests;
        // Counted from the end: the join sits two places before the newest request, and the part
        // of the link after /call/ becomes its slug.
        TL_phone.joinGroupCall join = (TL_phone.joinGroupCall) sent.get(sent.size() - 3);
        assertEquals("weekly-sync", join.call.slug);
        // The app's join handler took the answer: with no own participant in it, it asks for the call.
        assertEquals("weekly-sync", ((TL_phone.getGroupCall) sent.get(sent.size() - 2)).call.slug);

        assertTrue(ScreenText.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Leave"));
        // sent is read again after Leave, so its newest entry is now the leave for the same slug.
        assertEquals("weekly-sync", ((TL_phone.leaveGroupCall) sent.get(sent.size() - 1)).call.slug);
    }
}
