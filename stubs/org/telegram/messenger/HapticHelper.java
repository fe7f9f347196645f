// Stand-in for the base messenger's haptic feedback helper: a short vibration where the device allows it.
package org.telegram.messenger;

import android.content.Context;
import android.os.Vibrator;

public class HapticHelper {
    public static final HapticHelper instance = new HapticHelper();

    public void perform() {
        Context context = ApplicationLoader.applicationContext;
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(30L);
        }
    }
}
