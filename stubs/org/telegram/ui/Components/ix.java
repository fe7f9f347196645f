// Stand-in for a base messenger view switcher (short name ix): the three views it switches between.
package org.telegram.ui.Components;

public class ix {
    public android.view.View r;
    public android.view.View h;
    public android.view.View n;
}
