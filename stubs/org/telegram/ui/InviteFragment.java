// Stand-in for the base messenger's invite screen: keeps the server answers handed to it.
package org.telegram.ui;

import org.telegram.tgnet.TLObject;
import org.telegram.ui.ActionBar.BaseFragment;

public class InviteFragment extends BaseFragment implements ResponseReceiver {
    public TLObject lastResponse;
    public int lastNumber;

    @Override
    public void onResponse(TLObject response, int number, int kind) {
        lastResponse = response;
        lastNumber = number;
    }
}
