package viewutil;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.graphics.RectF;

/**
 * Geometry between a view and one of its ancestors.
 */
public final class ViewBounds {
    private ViewBounds() {
    }

    /**
     * Puts into out the offset of target's top-left corner in root's coordinates (left and top;
     * right and bottom add target's size). Returns false when target is not drawn inside root.
     */
    public static boolean getBoundsIn(View target, ViewGroup root, RectF out) {
        return computeOffset(target, root, out);
    }

    public static boolean computeOffset(View target, ViewGroup root, RectF out) {
        if (target == null || root == null) {
            return false;
        }
        float x = 0f;
        float y = 0f;
        View view = target;
        while (view != root) {
            x += view.getLeft() + view.getTranslationX();
            y += view.getTop() + view.getTranslationY();
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                return false;
            }
            view = (View) parent;
            x -= view.getScrollX();
            y -= view.getScrollY();
        }
        out.set(x, y, x + target.getWidth(), y + target.getHeight());
        return true;
    }
}
