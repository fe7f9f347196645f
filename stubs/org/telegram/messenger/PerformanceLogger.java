// Stand-in for the base messenger's device-performance switches (which animations run).
package org.telegram.messenger;

public class PerformanceLogger {
    /** Whether the features named by the flags are on; all are on in this stand-in. */
    public static boolean isEnabled(int flags) {
        return true;
    }
}
