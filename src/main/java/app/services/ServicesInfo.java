package app.services;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed Play services version. */
public final class ServicesInfo {
    /** Its version code, 0 when it is not installed. */
    public static long getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
