/*
 * Eleven numbered cases plus a default, all switched on the final kind field, decide how each of
 * the three callbacks reaches its host. Each callback casts target to the type that kind implies
 * and then does one of these: redraws a view, invalidates or reschedules an owning drawable,
 * forwards to another callback, posts to the UI thread, or does nothing. Only the constructor call
 * pairs kind with target, so a mismatched target shows up as a ClassCastException on the first
 * callback.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

import app.animation.ChatPageHost;
import app.tasks.ListHost;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Components.CallbackDrawable;
import org.telegram.ui.Components.InvalidateNotifier;
import org.telegram.ui.Components.ProxyDrawable;

// Drawable.Callback that forwards invalidation and scheduling to one of several hosts, selected by kind.
public final class CallbackDelegate implements Drawable.Callback {
    /**
     * Stays public and mutable, so it can be set after construction. Only kind 2 tolerates null,
     * because every other case dereferences it in invalidateDrawable.
     */
    public Object target;
    /**
     * Any value outside 0 to 10, negatives included, falls to the default branch, which expects a
     * CompositeDrawable.
     */
    public final int kind;

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // The drawable argument is not used here; only the host is redrawn or invalidated, and
        // kind 2 ignores invalidation entirely.
        switch (this.kind) {
            case 0:
                ((BlockEditor) this.target).editorView.invalidate();
                return;
            case 1:
                ((app.drawables.TimerDrawable) this.target).invalidateSelf();
                return;
            case 2:
                return;
            case 3:
                ((app.widgets.AnimationHost) this.target).animationView.invalidate();
                return;
            case 4:
                ((app.widgets.ImageHost) this.target).imageView.invalidate();
                return;
            case 5:
                ((org.telegram.ui.Components.DrawableHostView) this.target).invalidate();
                return;
            case 6:
                ((CallbackDrawable) this.target).invalidateSelf();
                return;
            case 7:
                ((InvalidateNotifier) this.target).invalidateAction.run();
                return;
            case 8:
                ((ProxyDrawable) this.target).invalidateSelf();
                return;
            case 9:
                ((ListHost) this.target).listView.invalidate();
                return;
            case 10:
                // Kind 10 does nothing while hostView is null; the grandparent is only reached
                // through a non-null hostView.
                ChatPageHost pageHost = (ChatPageHost) this.target;
                if (pageHost.hostView != null) {
                    pageHost.hostView.invalidate();
                    // optionally redraw the grandparent as well
                    if (pageHost.invalidateParent && pageHost.hostView.getParent() != null && (pageHost.hostView.getParent().getParent() instanceof View)) {
                        ((View) pageHost.hostView.getParent().getParent()).invalidate();
                    }
                    return;
                }
                return;
            default:
                ((app.graphics.CompositeDrawable) this.target).invalidateSelf();
                return;
        }
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        // when is an absolute time on the SystemClock.uptimeMillis clock, as Drawable.Callback
        // defines it. Kinds 0, 7, 8 and 9 drop the request, so the runnable never runs through
        // this delegate.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ((app.drawables.TimerDrawable) this.target).scheduleSelf(runnable, when);
                return;
            case 2:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            case 3:
                ((app.widgets.AnimationHost) this.target).animationView.invalidate();
                return;
            case 4:
                ((app.widgets.ImageHost) this.target).imageView.invalidate();
                return;
            // Example: when = uptime + 16 gives a 16 ms delay, while a when already in the past is
            // clamped to 0 and the runnable is posted with no delay.
            case 5:
                // convert the absolute uptime into a non-negative delay
                AndroidUtilities.runOnUIThread(runnable, Math.max(0L, when - SystemClock.uptimeMillis()));
                return;
            case 6:
                ((CallbackDrawable) this.target).scheduleSelf(runnable, when);
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                View view = ((ChatPageHost) this.target).hostView;
                if (view != null) {
                    view.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            default:
                ((app.graphics.CompositeDrawable) this.target).scheduleSelf(runnable, when);
                return;
        }
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // Mirrors scheduleDrawable case by case, so a runnable is removed from wherever it was
        // posted: the owning drawable, the forwarded callback, the UI-thread queue or hostView.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ((app.drawables.TimerDrawable) this.target).unscheduleSelf(runnable);
                return;
            case 2:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            case 3:
                ((app.widgets.AnimationHost) this.target).animationView.invalidate();
                return;
            case 4:
                ((app.widgets.ImageHost) this.target).imageView.invalidate();
                return;
            case 5:
                AndroidUtilities.cancelRunOnUIThread(runnable);
                return;
            case 6:
                ((CallbackDrawable) this.target).unscheduleSelf(runnable);
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                View view = ((ChatPageHost) this.target).hostView;
                if (view != null) {
                    view.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            default:
                ((app.graphics.CompositeDrawable) this.target).unscheduleSelf(runnable);
                return;
        }
    }

    /**
     * Builds a kind-2 delegate with a null target, which ignores invalidation and drops scheduling
     * until target is given a Drawable.Callback to forward to.
     */
    public CallbackDelegate() {
        this.kind = 2;
    }

    /**
     * obj must match the type the case for i casts to, since no callback checks it.
     */
    public CallbackDelegate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
