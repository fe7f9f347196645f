// Stand-in for the base messenger's indicator view.
package widget;

import android.content.Context;
import android.view.View;

public class IndicatorView extends View {
    public IndicatorView(Context context) {
        super(context);
    }
}
