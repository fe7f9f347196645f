// Stand-in for the base messenger's dialog that stands for a screen shown inside a list item.
package org.telegram.ui.Components;

import android.app.Dialog;
import android.content.Context;

import org.telegram.ui.ActionBar.BaseFragment;

public class ProxyDialog extends Dialog {
    public final BaseFragment fragment;

    public ProxyDialog(BaseFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
