package app.ui;

import android.view.View;

/**
 * Click listener of an {@link InlineButtonsView}: kind 0 is its add button, kind 1 its "add"
 * label shown while the row is empty; both ask the row's listener to add a button.
 */
public final class RouletteManager implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RouletteManager(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        InlineButtonsView row = (InlineButtonsView) target;
        if (row.listener != null) {
            row.listener.onAddButton(row);
        }
    }
}
