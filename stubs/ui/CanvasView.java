// Stand-in for the base messenger's drawing canvas view.
package ui;

import android.content.Context;
import android.view.View;

public class CanvasView extends View {
    public CanvasView(Context context) {
        super(context);
    }
}
