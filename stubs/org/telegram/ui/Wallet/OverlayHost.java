// Stand-in for the base messenger's wallet overlay: the view it shows.
package org.telegram.ui.Wallet;

import android.view.View;

public class OverlayHost {
    public View view;
}
