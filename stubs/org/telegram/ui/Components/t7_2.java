// Stand-in for the base messenger's "not enough stars" sheet (short name t7_2 in this package): its rows.
package org.telegram.ui.Components;

public class t7_2 {
    public android.view.View[] a = new android.view.View[0];
}
