// Stand-in for a base messenger clickable view (short name k80); another view's click is passed on to it.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

public class k80 extends View {
    public k80(Context context) {
        super(context);
    }
}
