/*
 * Checks the state right after start: MainTabsFragment is the only fragment on the stack.
 */
package org.telegram.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void startShowsTheRootTabs() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(LaunchActivity.getLastFragment() instanceof MainTabsFragment);
        assertEquals(1, activity.actionBarLayout.fragmentStack.size());
        // The list holds whole texts, so one TextView must show exactly "[Chats]", brackets
        // included.
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("[Chats]"));
    }
}
