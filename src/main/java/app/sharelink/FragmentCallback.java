// The app's QR screen callbacks: the settings button of the camera permission dialog, and the tab strip's touch filter.
package app.sharelink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;

public class FragmentCallback implements org.telegram.ui.ActionBar.u1_2, TabsView.TouchFilter {
    public final ShareLinkFragment fragment;

    public FragmentCallback(ShareLinkFragment fragment) {
        this.fragment = fragment;
    }

    /** Opens the app's system settings page, where the permission can be given. */
    @Override
    public void g(org.telegram.ui.ActionBar.x1_2 dialog, int which) {
        Activity activity = fragment.getParentActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            org.telegram.messenger.Log2.logException(e);
        }
    }

    /** The tab strip keeps every touch. */
    @Override
    public boolean filter(MotionEvent event) {
        return false;
    }
}
