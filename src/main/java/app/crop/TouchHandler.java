/*
 * Turns raw touch events into crop gestures. Each event goes first to a ScaleGestureDetector whose
 * mode-0 ScaleListener zooms host, and then through two switches. The first switch, on the masked
 * action, tracks which pointer id is followed and calls host.panel.onTap() for a short touch
 * without a drag. The second, on the raw action, moves host.math by one-pointer drags and manages
 * the VelocityTracker. host must be set before events arrive, since the tap and drag paths read
 * it.
 */
package app.crop;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import org.telegram.messenger.AndroidUtilities;

/**
 * Handles the touch events for the photo editor.
 * Wires the scale gesture detector to the host container.
 */
public final class TouchHandler {
    public final float minFlingVelocity;
    public final float touchSlop;
    public final ScaleGestureDetector scaleDetector;
    public CropContainer host;
    public float lastX;
    public float lastY;
    public VelocityTracker velocityTracker;
    public boolean dragging;
    /**
     * tracking is true from the first DOWN or MOVE until UP or CANCEL; dragging turns true only
     * after the pointer has moved touchSlop from the start.
     */
    public boolean tracking;
    /**
     * Holds -1 when no pointer is followed, that is, before the first DOWN and after UP or CANCEL.
     */
    public int pointerId;
    public int pointerIndex;
    public long downTime;

    public TouchHandler(Context ctx) {
        ViewConfiguration vc = ViewConfiguration.get(ctx);
        minFlingVelocity = (float) vc.getScaledMinimumFlingVelocity();
        touchSlop = AndroidUtilities.L(1.0f);
        pointerId = -1;
        pointerIndex = 0;
        scaleDetector = new ScaleGestureDetector(ctx, new ScaleListener(this, 0));
    }

    /**
     * Handles the touch event for the photo editor.
     *
     * @param event The touch event to handle.
     */
    public final void handleTouch(MotionEvent event) {
        scaleDetector.onTouchEvent(event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN -> {
                pointerId = event.getPointerId(0);
                downTime = SystemClock.elapsedRealtime();
            }
            case MotionEvent.ACTION_UP,
                 MotionEvent.ACTION_CANCEL -> {
                // A tap is an UP or CANCEL with no drag less than 800 ms after DOWN: down at 1000
                // ms and up at 1500 ms gives 500, so onTap runs if panel is set.
                if (!dragging && (SystemClock.elapsedRealtime() - downTime) < 800L) {
                    EditorPanel panelCtrl = host.panel;
                    if (panelCtrl != null) {
                        panelCtrl.onTap();
                    }
                }
                pointerId = -1;
            }
            // When the tracked pointer lifts, tracking moves to the other of the first two pointers
            // and restarts from its position, which avoids a jump.
            case MotionEvent.ACTION_POINTER_UP -> {
                int action = event.getAction();
                int pointerIndex = (MotionEvent.ACTION_POINTER_INDEX_MASK & action) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerIndex) == pointerId) {
                    // Only indexes 0 and 1 are chosen: lifting the tracked pointer at index 0
                    // switches to index 1, and lifting it at any other index switches to index 0.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    pointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
            }
        }

        // With no followed pointer, id 0 is looked up. findPointerIndex returns -1 for an absent
        // id, and the getX and getY calls below then fall back to the event's first pointer in
        // their catch blocks.
        pointerIndex = event.findPointerIndex(pointerId == -1 ? 0 : pointerId);

        // This switch compares the unmasked action, so POINTER_DOWN and POINTER_UP events carrying
        // an index never match here.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The first DOWN or MOVE of a gesture only obtains a VelocityTracker and records
                // the start point, without moving the crop.
                if (!tracking) {
                    velocityTracker = VelocityTracker.obtain();
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }

                    try {
                        lastX = event.getX(pointerIndex);
                    } catch (Exception e9) {
                        lastX = event.getX();
                    }
                    try {
                        lastY = event.getY(pointerIndex);
                    } catch (Exception e10) {
                        lastY = event.getY();
                    }

                    dragging = false;
                    tracking = true;
                } else {
                    float x, y;
                    try {
                        x = event.getX(pointerIndex);
                    } catch (Exception e9) {
                        x = event.getX();
                    }
                    try {
                        y = event.getY(pointerIndex);
                    } catch (Exception e10) {
                        y = event.getY();
                    }
                    float diffX = x - lastX;
                    float diffY = y - lastY;
                    // lastX and lastY stay at the start point until dragging begins, so the slop
                    // is measured cumulatively: with touchSlop 3, a move of 2 px and then 2 more
                    // gives 4, and the whole 4 px is applied at once.
                    if (!dragging) {
                        dragging = (float) Math.sqrt(diffY * diffY + diffX * diffX) >= touchSlop;
                    }
                    if (dragging) {
                        CropContainer hostCtrl = host;
                        // When locked, the crop does not move, but the last point still advances,
                        // so unlocking later causes no jump.
                        if (!hostCtrl.locked) {
                            CropMath.drag(hostCtrl.math, diffX, diffY);
                            hostCtrl.refresh(false);
                        }
                        lastX = x;
                        lastY = y;
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(event);
                        }
                    }
                }
            }
            case MotionEvent.ACTION_UP -> {
                if (dragging) {
                    VelocityTracker tracker = velocityTracker;
                    if (tracker != null) {
                        try {
                            lastX = event.getX(pointerIndex);
                        } catch (Exception e9) {
                            lastX = event.getX();
                        }
                        try {
                            lastY = event.getY(pointerIndex);
                        } catch (Exception e10) {
                            lastY = event.getY();
                        }

                        VelocityTracker velocityTracker = this.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(event);
                        }
                        VelocityTracker velocityTracker2 = this.velocityTracker;
                        if (velocityTracker2 != null) {
                            // Units of 1000 give velocities in pixels per second.
                            velocityTracker2.computeCurrentVelocity(1000);
                        }
                        float velocityX = velocityTracker2.getXVelocity();
                        float velocityY = velocityTracker2.getYVelocity();

                        if (Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= minFlingVelocity) {
                            host.getClass();
                        }
                    }
                    dragging = false;
                }

                // The tracker is recycled on every UP, dragged or not, and nulled so the next
                // gesture obtains a new one.
                VelocityTracker tracker = velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    velocityTracker = null;
                }
                tracking = false;
            }

            case MotionEvent.ACTION_CANCEL -> {
                VelocityTracker tracker = velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    this.velocityTracker = null;
                }
                tracking = false;
                dragging = false;
            }
        }
    }
}
