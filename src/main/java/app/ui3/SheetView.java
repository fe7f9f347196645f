/*
 * A plain View subclass that has only the context constructor and adds no behaviour.
 */
package app.ui3;

import android.content.Context;
import android.view.View;

public class SheetView extends View {
    public SheetView(Context context) {
        super(context);
    }
}
