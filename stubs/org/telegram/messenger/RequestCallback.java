// Stand-in for the base messenger's request error callback: told the error of a failed request; true when it handled it.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public interface RequestCallback {
    boolean onError(TLRPC.TL_error error);
}
