// Stand-in for the base messenger's GL item: its EGL surface and the semaphore its releasing thread waits on.
package kj;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

import java.util.concurrent.Semaphore;

public class PerkItem {
    public EGLSurface surface = EGL14.EGL_NO_SURFACE;
    public final Semaphore semaphore = new Semaphore(0);
}
