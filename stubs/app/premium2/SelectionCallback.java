// Stand-in for a relocated base messenger lambda run once a selection is saved (kind 5): nothing more to do on this screen.
package app.premium2;

public final class SelectionCallback implements Runnable {
    public final SelectionFragment fragment;
    public final int kind;

    public SelectionCallback(SelectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
