// Stand-in for the base messenger's small tabs strip: marks the selected position.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import org.telegram.ui.ActionBar.o6_2;

public class iq extends View {
    /** The selection of the strip. */
    public final Selection a = new Selection();
    public final o6_2 resourcesProvider;
    public boolean reverse;

    public iq(Context context, o6_2 resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
        invalidate();
    }

    /** The selected position. */
    public final class Selection {
        public int position;

        public void c(int position, boolean animated) {
            this.position = position;
            invalidate();
        }
    }
}
