// Stand-in for Play services' vision clearcut logger. Nothing is sent: logging would leave the device.
package com.google.android.gms.vision.clearcut;

import com.google.android.gms.internal.vision.f0_2;

public class DynamiteClearcutLogger {
    private final Sink sink = new Sink();

    public static Sink zza(DynamiteClearcutLogger logger) {
        return logger.sink;
    }

    // Stand-in for the logger's event sink.
    public static class Sink {
        public void zza(int eventType, f0_2 event) {
        }
    }
}
