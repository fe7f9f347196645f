// Stand-in for a relocated copy of androidx's TraceCompat.
package support;

import android.os.Trace;

public final class TraceSections {
    private TraceSections() {
    }

    public static void begin(String name) {
        Trace.beginSection(name);
    }
}
