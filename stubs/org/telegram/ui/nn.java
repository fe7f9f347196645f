// Stand-in for the base messenger's final group creation screen.
package org.telegram.ui;

import android.os.Bundle;

import org.telegram.ui.ActionBar.BaseFragment;

public class nn extends BaseFragment {
    public boolean Ia;

    public nn(Bundle args) {
        super(args);
    }
}
