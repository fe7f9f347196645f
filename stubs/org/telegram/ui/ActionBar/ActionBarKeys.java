// Stand-in for the base messenger's action bar key handler: an editor action of its field goes to the listener.
package org.telegram.ui.ActionBar;

import android.view.KeyEvent;
import android.widget.TextView;

public class ActionBarKeys {
    public final TextView field;
    /** Who handles the field's editor actions (null: nobody). */
    public TextView.OnEditorActionListener listener;

    public ActionBarKeys(TextView field) {
        this.field = field;
    }

    /** Hands the action to the listener; whether it handled it. */
    public static boolean dispatch(ActionBarKeys keys, int actionId, KeyEvent event) {
        return keys.listener != null && keys.listener.onEditorAction(keys.field, actionId, event);
    }
}
