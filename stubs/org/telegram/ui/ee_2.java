// Stand-in for the base messenger's holder of a dialog host fragment.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class ee_2 {
    public BaseFragment p0;
}
