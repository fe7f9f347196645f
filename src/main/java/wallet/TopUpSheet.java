package wallet;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import currency.Amount;

/** The sheet shown when the balance is below a price: it shows the amount needed. */
public class TopUpSheet extends Dialog {
    public final Amount amount;
    public final boolean insufficient;
    /** Runs once the balance was topped up (null: nothing). */
    public final Runnable whenToppedUp;

    public TopUpSheet(Context context, org.telegram.ui.ActionBar.Theme resourcesProvider, Amount amount, boolean insufficient, Runnable whenToppedUp) {
        super(context);
        this.amount = amount;
        this.insufficient = insufficient;
        this.whenToppedUp = whenToppedUp;
        TextView text = new TextView(context);
        text.setText(amount.value + " " + amount.currency);
        setContentView(text);
    }
}
