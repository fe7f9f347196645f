package app.text;

import android.content.Context;
import android.view.View;

/** A view that leaves its parent once its hide animation ends. */
public class RemovableView extends View {
    public RemovableView(Context context) {
        super(context);
    }
}
