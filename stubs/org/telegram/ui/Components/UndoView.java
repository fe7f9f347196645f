// Stand-in for the base messenger's undo bar: a text line that shows the last action.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.TextView;

public class UndoView extends TextView {
    public long dialogId;
    public int action;
    public int count;

    public UndoView(Context context) {
        super(context);
    }

    /** Shows action for one dialog. */
    public void m(long did, int currentAction, int actionType) {
        k(did, actionType, currentAction, 1, null, null);
    }

    /** Shows action for count dialogs. */
    public void k(long did, int actionType, int currentAction, int count, Object infoObject, Runnable actionRunnable) {
        this.dialogId = did;
        this.action = actionType;
        this.count = count;
        setVisibility(VISIBLE);
    }
}
