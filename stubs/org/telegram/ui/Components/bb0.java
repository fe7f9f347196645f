// Stand-in for the base messenger's wallpaper background view: its pattern intensity.
package org.telegram.ui.Components;

public class bb0 {
    public int intensity;
    public int baseIntensity;

    public void t(int intensity, int baseIntensity) {
        this.intensity = intensity;
        this.baseIntensity = baseIntensity;
    }
}
