// Stand-in for the base messenger's UI-thread step that hands a call-related server answer to its view.
package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;
import org.telegram.ui.ResponseTask;

public class CallUpdateTask extends ResponseTask {
    public CallUpdateTask(Object target, TLObject response, int number, int kind) {
        super(target, number, response, kind);
    }
}
