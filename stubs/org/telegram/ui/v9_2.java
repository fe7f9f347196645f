// Stand-in for a base messenger rename screen (short name v9_2): the name field a, c0 applies the typed name.
package org.telegram.ui;

import android.widget.EditText;

import org.telegram.ui.ActionBar.BaseFragment;

public class v9_2 extends BaseFragment {
    public EditText a;
    /** The name applied by c0. */
    public String appliedName;

    public static void c0(v9_2 fragment) {
        fragment.appliedName = fragment.a.getText().toString();
    }
}
