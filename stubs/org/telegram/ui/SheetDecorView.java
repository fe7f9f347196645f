// Stand-in for the base messenger's sheet decoration view (a kind-switch drawing the sheet's backdrop): the sheet it draws for.
package org.telegram.ui;

import android.content.Context;
import android.view.View;

public class SheetDecorView extends View {
    public final int kind;
    public final Object owner;

    public SheetDecorView(int kind, Context context, Object owner) {
        super(context);
        this.kind = kind;
        this.owner = owner;
    }
}
