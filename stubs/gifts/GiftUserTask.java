// Stand-in for the base messenger's gift follow-up runnable; kind 0 opens the gift screen for the user in the current fragment.
package gifts;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.LaunchActivity;

public class GiftUserTask implements Runnable {
    private final int kind;
    private final TLRPC.User user;

    public GiftUserTask(int kind, TLRPC.User user) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public void run() {
        if (kind == 0 && user != null) {
            BaseFragment fragment = LaunchActivity.getLastFragment();
            if (fragment != null) {
                android.os.Bundle args = new android.os.Bundle();
                args.putLong("user_id", user.id);
                fragment.presentFragment(new org.telegram.ui.ProfileActivity(args));
            }
        }
    }
}
