// Stand-in for the base messenger's small view class ln0 (an int kind picks what it shows for its
// owner); a plain container here.
package org.telegram.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class ln0 extends FrameLayout {
    public final int kind;
    public final Object owner;

    public ln0(int kind, Context context, Object owner) {
        super(context);
        this.kind = kind;
        this.owner = owner;
    }
}
