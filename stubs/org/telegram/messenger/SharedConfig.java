// Stand-in for the base messenger's shared device settings: the device performance class (0 low, 1 average, 2 high).
package org.telegram.messenger;

public class SharedConfig {
    public static final int PERFORMANCE_CLASS_LOW = 0;
    public static final int PERFORMANCE_CLASS_AVERAGE = 1;
    public static final int PERFORMANCE_CLASS_HIGH = 2;

    private static int devicePerformanceClass = -1;

    /** The device's performance class, by its processor count (this host does no benchmark). */
    public static int getDevicePerfClass() {
        if (devicePerformanceClass == -1) {
            int cpus = Runtime.getRuntime().availableProcessors();
            devicePerformanceClass = cpus <= 2 ? PERFORMANCE_CLASS_LOW : cpus < 8 ? PERFORMANCE_CLASS_AVERAGE : PERFORMANCE_CLASS_HIGH;
        }
        return devicePerformanceClass;
    }
}
