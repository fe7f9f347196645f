// Stand-in for the base messenger's back/close indicator of a sheet.
package org.telegram.messenger;

import android.content.Context;
import android.view.View;

public class f2_2 extends View {
    /** Back (true) or close. */
    public boolean N;
    public final Icon O = new Icon();

    /** The arrow drawable of the indicator. */
    public static class Icon {
        public boolean back;

        public void e(boolean back) {
            this.back = back;
        }
    }

    public f2_2(Context context) {
        super(context);
    }
}
