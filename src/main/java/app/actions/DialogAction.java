package app.actions;

import app.premium2.GiveawayContentView;
import app.premium2.PrepaidGiveawayDialog;

/**
 * Opens the giveaway dialog's selector page (kind 1) on the giveaway's current countries. animated
 * is kept for the page change.
 */
public final class DialogAction implements Runnable {
    public final PrepaidGiveawayDialog dialog;
    public final GiveawayContentView contentView;
    public final boolean animated;
    public final int kind;

    public DialogAction(PrepaidGiveawayDialog dialog, GiveawayContentView contentView, boolean animated, int kind) {
        this.dialog = dialog;
        this.contentView = contentView;
        this.animated = animated;
        this.kind = kind;
    }

    @Override
    public void run() {
        contentView.selectorType = 3;
        contentView.setSelection(((app.premium2.ResultCallback2) dialog.listView.adapter).runner.countries);
        dialog.listView.scrollToPosition(1);
    }
}
