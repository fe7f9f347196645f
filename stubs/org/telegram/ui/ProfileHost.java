// Stand-in for the base messenger's profile screen part that takes server answers: keeps the last one.
package org.telegram.ui;

import org.telegram.tgnet.TLObject;

public class ProfileHost implements ResponseReceiver {
    public TLObject lastResponse;
    public int lastNumber;

    @Override
    public void onResponse(TLObject response, int number, int kind) {
        lastResponse = response;
        lastNumber = number;
    }
}
