// Stand-in for the base messenger's login screen: takes the authorization the server returned.
package org.telegram.ui;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

public class AuthFragment extends BaseFragment {
    public TLRPC.TL_auth_authorization authorization;

    public void onAuthorization(TLRPC.TL_auth_authorization authorization, boolean afterSignup) {
        this.authorization = authorization;
        if (authorization != null && authorization.user != null) {
            org.telegram.messenger.UserConfig.getInstance(currentAccount).setClientUserId(authorization.user.id);
        }
    }
}
