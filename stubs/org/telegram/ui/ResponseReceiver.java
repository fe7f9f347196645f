// Stand-in for the base messenger's screens that take a server answer handed over on the UI thread.
package org.telegram.ui;

import org.telegram.tgnet.TLObject;

public interface ResponseReceiver {
    void onResponse(TLObject response, int number, int kind);
}
