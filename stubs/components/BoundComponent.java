// Stand-in for a relocated dependency-injection library's component bound to a context.
package components;

import android.content.Context;

public class BoundComponent {
    public final Context context;
    public final org.telegram.ui.Components.TripleHolder value;

    public BoundComponent(Context context, org.telegram.ui.Components.TripleHolder value) {
        this.context = context;
        this.value = value;
    }
}
