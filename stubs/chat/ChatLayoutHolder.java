// Stand-in for the base messenger's chat info dialog: filled with the info data and shown.
package chat;

import android.app.Dialog;
import android.content.Context;
import org.telegram.messenger.e3_2;

public class ChatLayoutHolder extends Dialog {
    public e3_2 info;

    public ChatLayoutHolder(Context context) {
        super(context);
    }

    public void A1(e3_2 info) {
        this.info = info;
    }
}
