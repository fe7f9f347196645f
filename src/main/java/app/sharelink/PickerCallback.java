// The app's QR screen emoji picker callback: the screen it picks for (app.clicks.ItemClickDispatcher kind 8 reads it).
package app.sharelink;

public class PickerCallback {
    public final ShareLinkFragment fragment;

    public PickerCallback(ShareLinkFragment fragment) {
        this.fragment = fragment;
    }
}
