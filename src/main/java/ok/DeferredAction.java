/*
 * Runnable that holds a GiftListController and runs one of four of its operations, chosen by mode,
 * when it is run.
 */
package ok;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final GiftListController owner;

    public DeferredAction(GiftListController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 loads, 1 resets, 2 clears the loading flag, and any other value, negatives
        // included, runs update.
        switch (this.mode) {
            case 0:
                GiftListController.load(this.owner);
                break;
            case 1:
                GiftListController.reset(this.owner);
                break;
            case 2:
                this.owner.setLoading(false);
                break;
            default:
                GiftListController.update(this.owner);
                break;
        }
    }
}
