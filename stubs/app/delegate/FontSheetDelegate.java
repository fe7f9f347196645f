// Stand-in for the base messenger's value picker delegate: its store and what is told of a pick, and the picker's rows (a tap goes to ItemClickDispatcher kind 2).
package app.delegate;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.ItemClickDispatcher;
import app.worker.TypefaceStore;
import java.util.function.Consumer;

public class FontSheetDelegate {
    public TypefaceStore store;
    public Consumer<Integer> onValueSelected;

    /** Shows one row per value the store offers; a tap picks it, keeps the store's values and closes the picker. */
    public Dialog show(Context context) {
        Dialog dialog = new Dialog(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        ItemClickDispatcher listener = new ItemClickDispatcher(this, 2);
        for (int i = 0; i < store.choices.length; i++) {
            TextView row = new TextView(context);
            row.setText(String.valueOf(store.choices[i]));
            int position = i;
            row.setOnClickListener(v -> {
                listener.onItemClick(position, v);
                store.save();
                dialog.dismiss();
            });
            column.addView(row);
        }
        dialog.setContentView(column);
        dialog.show();
        return dialog;
    }
}
