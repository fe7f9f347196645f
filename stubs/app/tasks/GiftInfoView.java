// Stand-in for the base messenger's gift info view: its button and the gift it shows.
package app.tasks;

import android.content.Context;
import android.view.View;

public class GiftInfoView {
    public final Context context;
    public final View button;
    public boolean busy;
    public boolean closed;
    public Object gift;
    public int currentAccount;
    public long dialogId;

    public GiftInfoView(Context context) {
        this.context = context;
        this.button = new View(context);
    }
}
