// Stand-in for the base messenger's vibration patterns: each plays a short vibration on the device's vibrator.
package org.telegram.messenger;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public enum Vibration {
    ERROR(new long[]{0, 30, 60, 30}),
    CLICK(new long[]{0, 15});

    private final long[] pattern;

    Vibration(long[] pattern) {
        this.pattern = pattern;
    }

    public void play() {
        Context context = ApplicationLoader.applicationContext;
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
        }
    }
}
