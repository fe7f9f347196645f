// Stand-in for the base messenger's GL background view: its EGL display, surface and context, and the items still to release.
package kj;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public class BackgroundView {
    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLSurface surface = EGL14.EGL_NO_SURFACE;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public PerkItem[] pending = new PerkItem[0];
    public boolean released;

    /** Releases the shared EGL state. */
    public void tryRelease() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        }
        released = true;
    }
}
