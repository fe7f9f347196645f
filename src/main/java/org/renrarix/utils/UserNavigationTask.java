/*
 * Runs one navigation or animation action for a user id fixed at construction, chosen by mode.
 * Mode 0 starts HeartAnimator for the user. Modes 1 and 2, and any value outside 0 to 3, open a
 * ChatActivity for the user on top of LaunchActivity's last fragment. Mode 3 opens a
 * ProfileActivity with gifts requested. Each navigating mode looks up the last fragment when run
 * executes and does nothing when there is none.
 */
package org.renrarix.utils;

import android.os.Bundle;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ProfileActivity;
import org.telegram.ui.ChatActivity;

public final class UserNavigationTask implements Runnable {

    public final int mode;

    public final long userId;

    public UserNavigationTask(long userId, int mode) {
        this.mode = mode;
        this.userId = userId;
    }

    private final void perform() {
        switch (this.mode) {
            case 0: {
                HeartAnimator.animateFor(this.userId);
                return;
            }
            case 1: {
                // The fragment is fetched when the task runs, not at construction, so the chat
                // opens over whichever screen is on top at that moment.
                BaseFragment baseFragment = LaunchActivity.getLastFragment();
                if (baseFragment != null) {
                    baseFragment.presentFragment(ChatActivity.newInstance(this.userId));
                    return;
                }
                return;
            }
            case 2: {
                BaseFragment baseFragment2 = LaunchActivity.getLastFragment();
                if (baseFragment2 != null) {
                    baseFragment2.presentFragment(ChatActivity.newInstance(this.userId));
                    return;
                }
                return;
            }
            case 3: {
                BaseFragment baseFragment3 = LaunchActivity.getLastFragment();
                if (baseFragment3 != null) {
                    Bundle bundle = new Bundle();
                    // The profile is opened with user_id, with my_profile set to true and with
                    // open_gifts set to true in the arguments Bundle, which ProfileActivity
                    // receives through its constructor.
                    bundle.putLong("user_id", this.userId);
                    bundle.putBoolean("my_profile", true);
                    bundle.putBoolean("open_gifts", true);
                    baseFragment3.presentFragment(new ProfileActivity(bundle, null));
                    return;
                }
                return;
            }
            default: {
                BaseFragment baseFragment4 = LaunchActivity.getLastFragment();
                if (baseFragment4 != null) {
                    baseFragment4.presentFragment(ChatActivity.newInstance(this.userId));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        perform();
    }
}
