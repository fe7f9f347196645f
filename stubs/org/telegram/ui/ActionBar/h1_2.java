// Stand-in for a base messenger popup menu divider view (short name h1_2).
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;

public class h1_2 extends View {
    public h1_2(Context context) {
        super(context);
    }
}
