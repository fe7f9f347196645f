// Stand-in for the base messenger's zoom gesture: the view it zooms.
package viewer;

import android.view.View;

public class ZoomGesture {
    public final View zoomableView;

    public ZoomGesture(View zoomableView) {
        this.zoomableView = zoomableView;
    }
}
