// Stand-in for the base messenger's channel row: the channel and a check box.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import org.telegram.tgnet.TLRPC;

public class ChannelCell extends FrameLayout {
    public final Check checkBox;
    private TLRPC.Chat channel;

    public static class Check extends CheckBox {
        public Check(Context context) {
            super(context);
        }

        public void setChecked(boolean checked, boolean animated) {
            setChecked(checked);
        }
    }

    public ChannelCell(Context context) {
        super(context);
        checkBox = new Check(context);
        addView(checkBox);
    }

    public void setChannel(TLRPC.Chat channel) {
        this.channel = channel;
    }

    public TLRPC.Chat getCurrentChannel() {
        return channel;
    }
}
