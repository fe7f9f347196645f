// Stand-in for the base messenger's text button: a plain clickable TextView.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ActionButton extends TextView {
    public ActionButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
