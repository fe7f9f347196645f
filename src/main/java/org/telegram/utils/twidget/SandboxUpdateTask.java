/*
 * Runs once a native sandbox has been created for a WidgetView. It either releases the sandbox, if
 * the view is already destroyed, or binds it to the view. It then re-sends the width, theme and
 * safe area that changed after the sandbox was requested.
 */
package org.telegram.utils.twidget;

import java.nio.charset.StandardCharsets;

public final class SandboxUpdateTask implements Runnable {
  public final WidgetView host;
  public final long handle;
  public final int width;
  public final String theme, safeArea;

  public SandboxUpdateTask(WidgetView host, long handle, int width, String theme, String safeArea) {
    this.host = host;
    this.handle = handle;
    this.width = width;
    this.theme = theme;
    this.safeArea = safeArea;
  }

  @Override
  public final void run() {
    var host = this.host;
    long handle = this.handle;
    int width = this.width;
    var theme = this.theme;
    var safeArea = this.safeArea;
    // The host went away while the sandbox was being created: release it.
    if (host.destroyed) {
      // Destroy runs on the loader executor, and no view fields are touched after this point.
      WidgetSandboxLoader.executor.execute(new SandboxDestroyTask(handle));
      return;
    }

    host.sandboxHandle = handle;
    // Push any state that changed since the sandbox was requested.
    if (host.viewWidth != width && host.viewWidth > 0) {
      WidgetSandboxNative.width(handle, host.viewWidth / host.density);
    }
    if (!host.theme.equals(theme)) {
      WidgetSandboxNative.theme(handle, host.theme.getBytes(StandardCharsets.UTF_8));
    }
    // A null safe area on the view is never pushed, even if it differs from the requested one.
    if (host.safeArea != null && !host.safeArea.equals(safeArea)) {
      WidgetSandboxNative.safeArea(handle, host.safeArea.getBytes(StandardCharsets.UTF_8));
    }
    // Ready is set only after the pending state is pushed. Visibility is sent after that, and
    // onSandboxAttached runs last.
    host.sandboxReady = true;
    WidgetSandboxNative.visible(handle, host.visible);
    host.onSandboxAttached();
  }
}
