// Stand-in for the base messenger's ActionBar: a bar with a title.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ActionBar extends FrameLayout {
    private final TextView titleView;

    public ActionBar(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setPadding(24, 0, 24, 0);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, 140));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }
}
