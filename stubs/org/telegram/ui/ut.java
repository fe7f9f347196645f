// Stand-in for a base messenger view (obfuscated name) shown in a container and removed from it.
package org.telegram.ui;

import android.content.Context;
import android.view.View;

public class ut extends View {
    public ut(Context context) {
        super(context);
    }
}
