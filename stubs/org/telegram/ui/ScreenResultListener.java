// Stand-in for the base messenger's two-step password delegate: told of the password's proof once checked.
package org.telegram.ui;

public interface ScreenResultListener {
    void onPasswordChecked(org.telegram.tgnet.TLRPC.TL_inputCheckPasswordSRP password);
}
