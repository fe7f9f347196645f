// Stand-in for the base messenger's chat action sheet: a dialog listing its rows.
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import java.util.ArrayList;

public class ChatItemSheet extends Dialog {
    public final ArrayList<ChatItem> items = new ArrayList<>();

    public ChatItemSheet(Context context) {
        super(context);
    }

    public void dismiss(boolean animated) {
        dismiss();
    }
}
