// Stand-in for a relocated shape that writes its own outline.
package uj;

import android.graphics.Outline;

public interface OutlineShape {
    void getOutline(Outline outline);
}
