// Stand-in for the base messenger's purchase step runnable; kind 1 starts the screen's purchase flow once the store is connected.
package billing;

public class PurchaseTask implements Runnable {
    public final PurchaseScreen screen;
    public final int kind;

    public PurchaseTask(PurchaseScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            screen.purchaseStarted = true;
        }
    }
}
