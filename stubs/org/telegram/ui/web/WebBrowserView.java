// Stand-in for the base messenger's in-app browser view: the sheet it is shown in, whose toolbar can expand.
package org.telegram.ui.web;

import android.content.Context;
import android.widget.FrameLayout;

public class WebBrowserView extends FrameLayout {
    /** The browser's toolbar; an expanded toolbar shows the whole address. */
    public static class Toolbar {
        public boolean expanded;

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    /** The sheet the browser is shown in. */
    public static class Sheet {
        public final Toolbar toolbar = new Toolbar();
    }

    public Sheet sheet = new Sheet();

    public WebBrowserView(Context context) {
        super(context);
    }
}
