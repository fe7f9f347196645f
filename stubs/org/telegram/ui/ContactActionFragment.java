// Stand-in for the base messenger's contact action screen: keeps the answers its requests got.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class ContactActionFragment extends BaseFragment {
    public final java.util.ArrayList<Object> results = new java.util.ArrayList<>();

    public void onResult(int index, org.telegram.tgnet.TLObject response, Object extra) {
        results.add(response);
    }
}
