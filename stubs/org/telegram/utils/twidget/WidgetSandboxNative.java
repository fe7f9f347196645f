// Stand-in for the base messenger's native widget sandbox bindings; no native sandbox is loaded here.
package org.telegram.utils.twidget;

public final class WidgetSandboxNative {
    public static void destroy(long handle) {
    }

    public static void width(long handle, float width) {
    }

    public static void theme(long handle, byte[] theme) {
    }

    public static void safeArea(long handle, byte[] safeArea) {
    }

    public static void visible(long handle, boolean visible) {
    }
}
