// Stand-in for a relocated blur library's target: the view whose content shows blurred behind another view.
package surfaces;

import android.view.View;

public class BlurTarget {
    public final View view;

    public BlurTarget(View view) {
        this.view = view;
    }
}
