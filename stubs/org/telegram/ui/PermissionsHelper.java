// Stand-in for the base messenger's permission helper: asks for a group of permissions (1: the camera) and tells the callback.
package org.telegram.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionsHelper {
    private PermissionsHelper() {
    }

    /** Told whether the permissions were granted. */
    public interface Callback {
        void onResult(boolean granted);
    }

    public static final int CAMERA = 1;

    /** Tells the callback at once when granted; otherwise asks the system and tells it that they are not granted yet. */
    public static void requestPermission(Activity activity, int type, Callback callback) {
        if (activity == null) {
            callback.onResult(false);
            return;
        }
        String[] permissions = type == CAMERA ? new String[] {Manifest.permission.CAMERA} : new String[0];
        boolean granted = true;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (!granted) {
            activity.requestPermissions(permissions, 34);
        }
        callback.onResult(granted);
    }
}
