// Stand-in for a base messenger view (short name p4_2) shown and hidden by animations.
package org.telegram.ui;

import android.content.Context;
import android.view.View;

public class p4_2 extends View {
    public p4_2(Context context) {
        super(context);
    }
}
