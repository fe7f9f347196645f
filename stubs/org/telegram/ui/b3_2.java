// Stand-in for the base messenger's loading bar of a web app sheet: the bot name shown while it loads.
package org.telegram.ui;

import android.content.Context;
import android.widget.TextView;

public class b3_2 extends TextView {
    public boolean dark;
    public Object progress;

    public b3_2(Context context) {
        super(context);
    }

    public void a(String name, Object progress) {
        setText(name);
        this.progress = progress;
    }

    public void b(boolean dark, boolean animated) {
        this.dark = dark;
        setTextColor(dark ? 0xFFFFFFFF : 0xFF000000);
    }
}
