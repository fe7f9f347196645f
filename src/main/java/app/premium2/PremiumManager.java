package app.premium2;

/** An action of the giveaway dialog: kind 0 closes it, any other goes back to its first page. */
public final class PremiumManager implements Runnable {
    public final PrepaidGiveawayDialog dialog;
    public final int kind;

    public PremiumManager(PrepaidGiveawayDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            dialog.dismiss();
        } else {
            dialog.listView.scrollToPosition(0);
        }
    }
}
