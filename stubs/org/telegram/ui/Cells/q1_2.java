// Stand-in for the base messenger's chat message cell under its short name: the message it shows.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.TextView;

import org.telegram.messenger.qj_2;

public class q1_2 extends TextView {
    private qj_2 messageObject;

    public q1_2(Context context) {
        super(context);
    }

    public void setMessageObject(qj_2 messageObject) {
        this.messageObject = messageObject;
        setText(messageObject == null || messageObject.messageOwner == null ? null : messageObject.messageOwner.message);
    }

    /** Lays the cell out again for its message. */
    public void G3() {
        requestLayout();
        invalidate();
    }

    public qj_2 getMessageObject() {
        return messageObject;
    }

    /** updateButtonState: shows the message again. */
    public void N3(boolean ifSame, boolean animated, boolean fromBot) {
        setMessageObject(messageObject);
    }

    private final org.telegram.messenger.ImageReceiver photoImage = new org.telegram.messenger.ImageReceiver();

    /** The image of the message's photo. */
    public org.telegram.messenger.ImageReceiver getPhotoImage() {
        return photoImage;
    }

    private l1_2 delegate;

    public void setDelegate(l1_2 delegate) {
        this.delegate = delegate;
    }

    public l1_2 getDelegate() {
        return delegate;
    }
}
