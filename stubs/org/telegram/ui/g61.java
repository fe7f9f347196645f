// Stand-in for the base messenger's channel screen (short name g61).
package org.telegram.ui;

import android.os.Bundle;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

public class g61 extends BaseFragment {
    public g61(Bundle args) {
        super(args);
    }

    /** The screen of the chat (its chat_id argument is the chat's id; 0 for none). */
    public static BaseFragment j0(TLRPC.Chat chat, boolean animated) {
        Bundle args = new Bundle();
        args.putLong("chat_id", chat == null ? 0 : chat.id);
        return new g61(args);
    }
}
