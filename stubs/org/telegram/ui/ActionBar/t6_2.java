// Stand-in for the base messenger's two-colour blend state under its short name: c(from, to, mode, amount, theme) sets the colour (g: the base colour).
package org.telegram.ui.ActionBar;

public class t6_2 {
    public int color;
    public int g;

    public void c(int fromKey, int toKey, int mode, float amount, o6_2 resourcesProvider) {
        color = androidx.core.graphics.ColorUtils.blendARGB(Theme.w0(fromKey, resourcesProvider), Theme.w0(toKey, resourcesProvider), amount);
    }
}
