// Stand-in for Google Maps' map view under its relocated short name: a plain view.
package ej;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public final Object owner;

    public k_2(Object owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
