package app.animation2;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** A row of a panel's popup that may open an alert. */
public class AlertItemView extends TextView {
    public Dialog alert;

    public AlertItemView(Context context) {
        super(context);
    }

    public Dialog getAlert() {
        return alert;
    }
}
