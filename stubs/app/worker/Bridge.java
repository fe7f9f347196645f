// Stand-in for the base messenger's typeface provider.
package app.worker;

import android.graphics.Typeface;

public interface Bridge {
    Typeface getTypeface();
}
