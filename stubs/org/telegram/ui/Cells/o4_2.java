// Stand-in for the base messenger's section header cell.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.TextView;

public class o4_2 extends TextView {
    public o4_2(Context context, Object resourcesProvider) {
        super(context);
    }
}
