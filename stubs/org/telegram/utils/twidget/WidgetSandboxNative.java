// Stand-in for the base messenger's native widget sandbox bindings; no native sandbox is loaded here: a sandbox is its bundle directory under a handle.
package org.telegram.utils.twidget;

public final class WidgetSandboxNative {
    public static void destroy(long handle) {
        sandboxes.remove(handle);
    }

    public static void width(long handle, float width) {
    }

    public static void theme(long handle, byte[] theme) {
    }

    public static void safeArea(long handle, byte[] safeArea) {
    }

    public static void visible(long handle, boolean visible) {
    }

    /** The bundle directory of each sandbox created, by handle. */
    public static final java.util.Map<Long, String> sandboxes = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicLong lastHandle = new java.util.concurrent.atomic.AtomicLong();

    public static long create(String bundleDir, float width, String theme, String safeArea) {
        long handle = lastHandle.incrementAndGet();
        sandboxes.put(handle, bundleDir);
        return handle;
    }
}
