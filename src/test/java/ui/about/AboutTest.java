/*
 * Opens About from the settings, checks that the app name is on screen, then taps the channel
 * handle and the developer handle, checking the link each tap starts.
 */
package ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void aboutScreenOpensTheChannelAndTheDeveloper() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openSettingsRow(activity, "About");
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("ExampleApp"));
        // click returns true only when it finds and taps the text.
        assertTrue(ScreenText.click(activity.actionBarLayout, "@example_channel"));
        // Robolectric records started activities instead of launching them, and
        // getNextStartedActivity takes the oldest one not yet read. So this check sees the channel
        // link and the later one sees the developer link.
        assertEquals("https://t.me/example_channel",
                Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(ScreenText.click(activity.actionBarLayout, "@example_dev"));
        assertEquals("https://t.me/example_dev",
                Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
    }
}
