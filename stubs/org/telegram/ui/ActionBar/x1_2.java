// Stand-in: the base messenger's AlertDialog under its short name, built with a style (3: a progress spinner).
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.ProgressBar;

public class x1_2 extends AlertDialog {
    public final int progressStyle;

    public x1_2(int progressStyle, Context context, Theme resourcesProvider) {
        super(context);
        this.progressStyle = progressStyle;
        if (progressStyle == 3) {
            setContentView(new ProgressBar(context));
            setCancelable(false);
        }
    }
}
