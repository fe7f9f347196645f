// Stand-in for a relocated drawing helper: fits a matrix to a view's current placement.
package drawing;

import android.graphics.Matrix;
import android.view.View;

public final class MotionEventFilter {
    public static void fitMatrixToView(Matrix matrix, View view) {
        matrix.reset();
        if (view == null) {
            return;
        }
        matrix.postScale(view.getScaleX(), view.getScaleY(), view.getPivotX(), view.getPivotY());
        matrix.postTranslate(view.getLeft() + view.getTranslationX(), view.getTop() + view.getTranslationY());
    }
}
