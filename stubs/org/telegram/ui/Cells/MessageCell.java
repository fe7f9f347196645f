// Stand-in for the base messenger's shared media cell: the message it shows.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;
import org.telegram.messenger.MessageWrapper;

public class MessageCell extends FrameLayout {
    private MessageWrapper messageObject;

    public MessageCell(Context context) {
        super(context);
    }

    public void setMessageObject(MessageWrapper messageObject) {
        this.messageObject = messageObject;
    }

    public MessageWrapper getMessageObject() {
        return messageObject;
    }
}
