// Stand-in for the base messenger's line accumulator used while parsing widget text runs.
package org.telegram.utils.twidget;

import java.util.ArrayList;

public final class LineBuilder {
    public final StringBuilder text = new StringBuilder();
    public final ArrayList<Float> offsets = new ArrayList<>();
    public float top = Float.MAX_VALUE;
    public float bottom = -Float.MAX_VALUE;
    public float right;
}
