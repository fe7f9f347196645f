// Stand-in for the base messenger's pair of gradient colours (top and bottom).
package org.telegram.ui.Components;

public class GradientColors {
    public final int startColor;
    public final int endColor;

    public GradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
