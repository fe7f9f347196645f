/*
 * Runnable that frees a native widget sandbox by its handle, wrapped in a trace section.
 */
package org.telegram.utils.twidget;

import android.os.Trace;

public final class SandboxDestroyTask implements Runnable {
  public final long handle;

  public SandboxDestroyTask(long handle) {
    this.handle = handle;
  }

  @Override
  public final void run() {
    long handle = this.handle;
    Trace.beginSection("WidgetSandbox:Destroy");
    try {
      WidgetSandboxNative.destroy(handle);
    } finally {
      Trace.endSection();
    }
  }
}
