/*
 * Checks how back presses reach screen callbacks added on LaunchActivity's back dispatcher, ahead
 * of the fragment stack. Each test opens the Colour page through Settings. register then builds a
 * FragmentManager on that dispatcher with one back-stack entry whose pop raises a counter. The
 * tests press back and compare the counters and the top fragment.
 */
package org.telegram.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.ActionBar.BaseFragment;

@RunWith(RobolectricTestRunner.class)
public class BackNavigationTest {
    /**
     * JUnit makes a new instance per test, so each test starts its own activity.
     */
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    private BaseFragment openColourPage() {
        assertTrue(ScreenText.click(activity.actionBarLayout, "Settings"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "Colour"));
        return LaunchActivity.getLastFragment();
    }

    /** A screen's back callback: a fragment manager with one entry that counts its pops. */
    private FragmentManager register(int[] pops) {
        FragmentManager manager = new FragmentManager(activity.onBackPressedDispatcher);
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // raise the count.
        manager.addToBackStack(() -> pops[0]++);
        activity.onBackPressedDispatcher.a(activity, manager.h);
        return manager;
    }

    @Test
    public void newestEnabledCallbackTakesBackInsteadOfTheStack() {
        BaseFragment page = openColourPage();
        int[] older = {0};
        int[] newer = {0};
        register(older);
        register(newer);
        // Only the newest enabled callback runs; the older one and the fragment stack are left
        // alone.
        activity.onBackPressed();
        assertEquals(1, newer[0]);
        assertEquals(0, older[0]);
        assertSame(page, LaunchActivity.getLastFragment());
    }

    @Test
    public void disabledCallbackIsSkippedAndTheStackClosesTheScreen() {
        openColourPage();
        int[] pops = {0};
        register(pops).h.setEnabled(false);
        activity.onBackPressed();
        assertEquals(0, pops[0]);
        assertTrue(LaunchActivity.getLastFragment() instanceof MainTabsFragment);
        assertFalse(activity.isFinishing());
        // Only the root remains, so this back has no screen to close and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void platformBackCallbackIsRegisteredOnlyWhileACallbackIsEnabled() {
        openColourPage();
        int[] pops = {0};
        FragmentManager manager = register(pops);
        assertTrue(activity.onBackPressedDispatcher.f);
        activity.onBackPressedDispatcher.d.onBackInvoked();
        assertEquals(1, pops[0]);
        // The manager's stack is empty now, so its callback is disabled and the platform one goes.
        assertFalse(activity.onBackPressedDispatcher.f);
        // A new entry enables the manager's callback again.
        manager.addToBackStack(() -> pops[0]++);
        assertTrue(activity.onBackPressedDispatcher.f);
        manager.h.remove();
        assertFalse(activity.onBackPressedDispatcher.f);
        // Once removed, the callback no longer takes back: the count stays at 1 and the Colour
        // page closes.
        activity.onBackPressed();
        assertEquals(1, pops[0]);
        assertTrue(LaunchActivity.getLastFragment() instanceof MainTabsFragment);
    }
}
