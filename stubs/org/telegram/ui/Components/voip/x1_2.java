// Stand-in for the base messenger's group call joiner under its short name: asks the server to join and hands the answer to the app's join handler, fetches the call's chain blocks, then shows the call with a leave button.
package org.telegram.ui.Components.voip;

import android.app.Activity;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.animation2.GroupCallState;
import app.animation2.OrbView;

import org.telegram.messenger.UserConfig;
import org.telegram.messenger.voip.ConferenceCall;
import org.telegram.messenger.voip.NativeInstance;
import org.telegram.messenger.voip.VoipDeferredAction;
import org.telegram.messenger.voip.VoipGroupCallResponseHandler;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_phone;
import org.telegram.ui.ActionBar.y2_2;
import org.telegram.ui.Components.BulletinFactory;

public class x1_2 {
    public static TLRPC.InputGroupCall lastCall;

    /** Joins the group call. */
    public static void f(Object activity, int account, TLRPC.InputGroupCall call, boolean videoCall, Object chat, Object peer) {
        lastCall = call;
        GroupCallState state = new GroupCallState(account, call, UserConfig.getInstance(account).getClientUserId());
        state.nativeInstance = new NativeInstance();
        TL_phone.joinGroupCall join = new TL_phone.joinGroupCall();
        join.call = call;
        join.muted = true;
        join.video_stopped = !videoCall;
        ConnectionsManager.getInstance(account).sendRequest(join, (response, error) -> {
            new VoipGroupCallResponseHandler(state, 0, 6).run(response, error);
            if (error != null) {
                BulletinFactory.showError(error.text);
                return;
            }
            TL_phone.getGroupCallChainBlocks blocks = new TL_phone.getGroupCallChainBlocks();
            blocks.call = call;
            blocks.limit = 100;
            ConferenceCall conference = new ConferenceCall();
            ConnectionsManager.getInstance(account).sendRequest(blocks, (answer, blocksError) ->
                    new VoipDeferredAction(call.id, new AtomicBoolean(), new AtomicInteger(), conference, answer, blocksError, blocks).run());
            y2_2 sheet = new y2_2((Activity) activity, null);
            TextView leave = new TextView((Activity) activity);
            leave.setText("Leave");
            leave.setOnClickListener(v -> {
                TL_phone.leaveGroupCall request = new TL_phone.leaveGroupCall();
                request.call = call;
                ConnectionsManager.getInstance(account).sendRequest(request, new OrbView(state, 1));
                sheet.dismiss();
            });
            sheet.Q = leave;
            sheet.L();
            sheet.show();
        });
    }
}
