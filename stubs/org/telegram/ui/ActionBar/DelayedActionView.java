// Stand-in for the base messenger's view whose action runs shortly after it is asked for (actionPending while waiting).
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;

public class DelayedActionView extends View {
    public boolean actionPending;

    public DelayedActionView(Context context) {
        super(context);
    }
}
