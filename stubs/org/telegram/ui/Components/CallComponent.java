// Stand-in for the base messenger's call view part that takes server answers: keeps the last one.
package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;
import org.telegram.ui.ResponseReceiver;

public class CallComponent implements ResponseReceiver {
    public TLObject lastResponse;
    public int lastNumber;

    @Override
    public void onResponse(TLObject response, int number, int kind) {
        lastResponse = response;
        lastNumber = number;
    }
}
