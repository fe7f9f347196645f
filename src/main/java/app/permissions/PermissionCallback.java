package app.permissions;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.PermissionsHelper;

import app.sharelink.ShareLinkFragment;

/**
 * The answer to a permission request; {@code kind} selects what follows. Kind 14: with the camera
 * granted, the account's QR screen opens.
 */
public final class PermissionCallback implements PermissionsHelper.Callback {
    public final int account;
    public final BaseFragment fragment;
    public final int kind;

    public PermissionCallback(int account, BaseFragment fragment, int kind) {
        this.account = account;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean granted) {
        switch (kind) {
            case 14:
            default:
                if (granted && fragment.getParentActivity() != null) {
                    fragment.presentFragment(new ShareLinkFragment(null));
                }
                break;
        }
    }
}
