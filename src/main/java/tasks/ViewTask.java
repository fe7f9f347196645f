package tasks;

import android.view.View;

import app.ui.InlineButtonsView;

/** A task on a view; kind 3 redraws an {@link InlineButtonsView}'s buttons after a colour change. */
public final class ViewTask implements Runnable {
    public final Object target;
    public final int kind;

    public ViewTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        InlineButtonsView row = (InlineButtonsView) target;
        for (Object button : row.buttonViews) {
            ((View) button).invalidate();
        }
        row.invalidate();
    }
}
