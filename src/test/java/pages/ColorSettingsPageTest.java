/*
 * Drives the launch activity under Robolectric from Settings to Colour, taps one colour swatch,
 * and checks that the choice shows in three places: the page header, the list's selection and the
 * saved preferences.
 */
package pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class ColorSettingsPageTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with its own freshly
     * set-up activity.
     */
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    @Test
    public void tappedColourIsKeptSelectedAndPaintsTheHeader() {
        assertTrue(ScreenText.click(activity.actionBarLayout, "Settings"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "Colour"));
        // The cast holds only if tapping Colour pushed a ColorSettingsPage as the top fragment.
        ColorSettingsPage page = (ColorSettingsPage) LaunchActivity.getLastFragment();
        assertTrue(ScreenText.click(activity.actionBarLayout, "#955CDB"));
        assertEquals(0xff955cdb, ((ColorDrawable) page.header.getBackground()).getColor());
        // The tapped swatch is expected at zero-based position 2, the third in the list.
        assertEquals(2, page.colorList.getSelectedColorIndex());
        // The default 0 is not the expected colour, so a missing key fails this check rather than
        // passing by chance.
        assertEquals(0xff955cdb, activity.getSharedPreferences("colors", 0).getInt("color", 0));
    }
}
