// Stand-in for a base messenger kind-switch request callback (short name l6_2): kind 3 takes the reloaded
// passkey list for a sheet and closes the sheet.
package org.telegram.ui;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_account;
import org.telegram.ui.ActionBar.y2_2;

public class l6_2 implements RequestDelegate {
    public final y2_2 sheet;
    public final TL_account.Passkey passkey;
    public final String error;
    public final int kind;

    public l6_2(y2_2 sheet, TL_account.Passkey passkey, String error, int kind) {
        this.sheet = sheet;
        this.passkey = passkey;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        if (sheet != null) {
            sheet.dismiss();
        }
    }
}
