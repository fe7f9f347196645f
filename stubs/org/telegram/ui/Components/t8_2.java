// Stand-in for the base messenger's avatar drawable under its short name t8_2 (AvatarDrawable).
package org.telegram.ui.Components;

import org.telegram.tgnet.TLRPC;

public class t8_2 extends AvatarDrawable {
    public t8_2(TLRPC.Chat chat) {
        super(chat);
    }
}
