// Stand-in for the relocated lifecycle reporter that an activity attaches to itself.
package androidx.lifecycle;

import android.app.Activity;

public final class f0_2 {
    /**
     * Attaches lifecycle reporting to the activity. Nothing in this build listens to those reports,
     * so there is nothing to attach.
     */
    public static void b(Activity activity) {
    }
}
