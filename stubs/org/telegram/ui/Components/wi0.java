// Stand-in for a base messenger view (obfuscated name) removed from its parent when its animation ends.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

public class wi0 extends View {
    public wi0(Context context) {
        super(context);
    }
}
