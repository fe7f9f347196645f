// Stand-in for the base messenger's browser button that offers the system web view: the screen part it belongs to (owner.view).
package org.telegram.ui.web;

import android.content.Context;
import android.view.View;

public class OrbView extends View {
    /** The part of a screen the button sits in. */
    public static class Owner {
        public View view;
    }

    public Owner owner;

    public OrbView(Context context) {
        super(context);
    }
}
