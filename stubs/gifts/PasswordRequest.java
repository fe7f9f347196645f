// Stand-in for the base messenger's gift transfer that needs the two-step password: submit sends it again with the password's proof.
package gifts;

public class PasswordRequest {
    public boolean submitted;
    public long key;
    public org.telegram.tgnet.TLRPC.TL_inputCheckPasswordSRP password;

    public void submit(boolean confirmed, long key, org.telegram.tgnet.TLRPC.TL_inputCheckPasswordSRP password, Object screen) {
        this.submitted = confirmed;
        this.key = key;
        this.password = password;
        if (screen instanceof org.telegram.ui.ActionBar.BaseFragment) {
            ((org.telegram.ui.ActionBar.BaseFragment) screen).finishFragment();
        }
    }
}
