// Stand-in for the base messenger's QR screen emoji picker callback: the screen it picks for.
package app.sharelink;

public class PickerCallback {
    public final ShareLinkFragment fragment;

    public PickerCallback(ShareLinkFragment fragment) {
        this.fragment = fragment;
    }
}
