// Stand-in for a relocated blur library's manager, which hands out blurred backgrounds for views.
package blurring;

import android.view.View;

import backdrop.ColorInvalidator;
import surfaces.BlurTarget;

public class BlurManager {
    /** A background for view that shows target blurred; here a translucent light fill. */
    public ColorInvalidator createBackground(View view, BlurTarget target, boolean dark) {
        return new ColorInvalidator(dark ? 0xB0202020 : 0xB0F0F0F0);
    }
}
