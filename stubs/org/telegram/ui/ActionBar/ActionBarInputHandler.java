// Stand-in for the base messenger's action bar search input: its text field and the suggestions shown under it.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

public class ActionBarInputHandler {
    /** The suggestions popup, shown under the field. */
    public static class Suggestions extends PopupWindow {
        public Suggestions(Context context) {
            super(context);
        }

        public void show(View anchor) {
            showAsDropDown(anchor);
        }
    }

    public final EditText text;
    /** The suggestions for the text (null: none). */
    public Suggestions suggestions;

    public ActionBarInputHandler(EditText text) {
        this.text = text;
    }
}
