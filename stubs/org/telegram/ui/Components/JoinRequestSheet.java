// Stand-in for the base messenger's join sheet of a chat one may ask to join: a Join button sends the join request.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

public class JoinRequestSheet extends org.telegram.ui.ActionBar.ActionBarLayout2 {
    public final TLRPC.Chat chat;
    public BulletinFactory bulletinFactory;
    public boolean requestSent;

    public JoinRequestSheet(Context context, TLRPC.Chat chat, Object invite, org.telegram.ui.ActionBar.BaseFragment fragment, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        super(context, false);
        this.chat = chat;
        this.resourcesProvider = resourcesProvider;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(chat == null ? null : chat.title);
        layout.addView(title);
        Button join = new Button(context);
        join.setText("Request to Join");
        join.setOnClickListener(v -> sendRequest());
        layout.addView(join);
        customView = layout;
    }

    /** Asks to join the chat; on success the sheet closes and the bulletin tells the request was sent. */
    public void sendRequest() {
        TLRPC.TL_channels_joinChannel req = new TLRPC.TL_channels_joinChannel();
        req.channel = org.telegram.messenger.MessagesController.getInputChannel(chat);
        ConnectionsManager.getInstance(UserConfig.selectedAccount).sendRequest(req, (response, error) -> AndroidUtilities.runOnUIThread(() -> {
            requestSent = error == null;
            if (bulletinFactory != null) {
                bulletinFactory.createSimpleBulletin(0, 0, error == null ? "Request to join sent" : error.text).show();
            }
            if (error == null) {
                dismiss();
            }
        }));
    }
}
