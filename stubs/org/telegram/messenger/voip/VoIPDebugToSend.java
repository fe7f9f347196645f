// Stand-in for the base messenger's call debug upload: sends the call's debug log with its uploaded file.
package org.telegram.messenger.voip;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_phone;

public class VoIPDebugToSend {
    public int currentAccount;

    public static void b(VoIPDebugToSend debug, TL_phone.saveCallDebug request, TLRPC.InputFile file) {
        request.file = file;
        ConnectionsManager.getInstance(debug.currentAccount).sendRequest(request, null);
    }
}
