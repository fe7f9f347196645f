// Stand-in for the base messenger's channel creation step screen (short name n50), opened with its step arguments.
package org.telegram.ui;

import android.os.Bundle;

import org.telegram.ui.ActionBar.BaseFragment;

public class n50 extends BaseFragment {
    public n50(Bundle args) {
        super(args);
    }
}
