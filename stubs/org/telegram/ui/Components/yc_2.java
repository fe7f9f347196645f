// Stand-in: the base messenger's ChatActivityEnterView under its short name; its state lives in ChatActivityEnterView.
package org.telegram.ui.Components;

import android.content.Context;

public class yc_2 extends ChatActivityEnterView {
    public yc_2(Context context) {
        super(context);
    }
}
