// Stand-in for the base messenger's group call joiner under its short name: asks the server to join, then shows the call with a leave button.
package org.telegram.ui.Components.voip;

import android.app.Activity;
import android.widget.TextView;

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
        TL_phone.joinGroupCall join = new TL_phone.joinGroupCall();
        join.call = call;
        join.muted = true;
        join.video_stopped = !videoCall;
        ConnectionsManager.getInstance(account).sendRequest(join, (response, error) -> {
            if (error != null) {
                BulletinFactory.showError(error.text);
                return;
            }
            y2_2 sheet = new y2_2((Activity) activity, null);
            TextView leave = new TextView((Activity) activity);
            leave.setText("Leave");
            leave.setOnClickListener(v -> {
                TL_phone.leaveGroupCall request = new TL_phone.leaveGroupCall();
                request.call = call;
                ConnectionsManager.getInstance(account).sendRequest(request, null);
                sheet.dismiss();
            });
            sheet.Q = leave;
            sheet.L();
            sheet.show();
        });
    }
}
