// Stand-in for the base messenger's chat message cell under its short name.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;
import org.telegram.messenger.MessageObject;

public class u0_2 extends FrameLayout {
    public MessageObject messageObject;

    public u0_2(Context context) {
        super(context);
    }

    public MessageObject getMessageObject() {
        return messageObject;
    }
}
