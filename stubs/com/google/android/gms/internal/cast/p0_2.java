// Stand-in for Play services' cast analytics logger under its relocated name: event text, value, mode and transport.
package com.google.android.gms.internal.cast;

import transport.Transport;

public class p0_2 {
    public static final Logger i = new Logger();

    public String d;
    public Long e;
    public int h;
    public Transport g;

    // Stand-in for the cast library's debug logger.
    public static class Logger {
        public void b(String format, Object... args) {
            android.util.Log.d("CastAnalytics", String.format(format, args));
        }
    }
}
