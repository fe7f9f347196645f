package app.premium2;

import android.os.Bundle;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ProfileActivity;

/** The link in the "new avatar" hint: opens the profile of the user whose photo changed. */
public final class AvatarChangeListener implements Runnable {
    public final long userId;
    public final BaseFragment fragment;

    public AvatarChangeListener(long userId, BaseFragment fragment) {
        this.userId = userId;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        fragment.presentFragment(new ProfileActivity(args));
    }
}
