// Stand-in for the base messenger's hint shown for a while: whether it is shown or was dismissed; hide hides it.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TimedHintView extends TextView {
    public boolean shown;
    public boolean dismissed;

    public TimedHintView(Context context) {
        super(context);
    }

    public void hide() {
        shown = false;
        setVisibility(View.GONE);
    }
}
