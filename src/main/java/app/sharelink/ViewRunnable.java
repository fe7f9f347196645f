// The app's QR screen runnables; kind picks the body (reveal after the opening, grid padding, header layout).
package app.sharelink;

public class ViewRunnable implements Runnable {
    public final ShareLinkFragment fragment;
    public final int kind;

    public ViewRunnable(ShareLinkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // After the opening transition: the code shows fully revealed.
                if (fragment.shareView != null) {
                    fragment.shareView.setReveal(1);
                }
                break;
            case 1:
                // The picks changed: the grid's bottom padding follows whether there are any.
                fragment.updateGridPadding();
                break;
            default:
                // After the picker sheet is added: its size follows the code view's layout.
                fragment.updateHeaderLayout();
                break;
        }
    }
}
