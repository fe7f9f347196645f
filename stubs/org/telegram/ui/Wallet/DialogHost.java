// Stand-in for the base messenger's wallet dialog host: the view it shows and whether it is ready.
package org.telegram.ui.Wallet;

import android.view.View;

public class DialogHost {
    public boolean ready;
    public View view;
}
