/*
 * Checks, through the launch activity under Robolectric, that text typed into the auto-answer
 * editor is saved under auto_answer_text in the "db" preferences when the editor closes, and that
 * reopening the settings row shows it again.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class AutoAnswerTest {
    @Test
    public void autoAnswerTextIsKeptAndShownAgain() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openSettingsRow(activity, "Auto-answer");
        // The editor is taken from the top of the fragment stack so that its input field can be
        // reached directly.
        AutoAnswerFragment editor = (AutoAnswerFragment) LaunchActivity.getLastFragment();
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("#228"));
        ((EditText) editor.target).setText("Back at 5");
        editor.finishFragment();
        // Runs the queued main-looper tasks so the save started by finishFragment is done before
        // the preference is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Back at 5", activity.getSharedPreferences("db", Context.MODE_PRIVATE)
                .getString("auto_answer_text", null));

        ScreenText.openSettingsRow(activity, "Auto-answer");
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("Back at 5"));
    }
}
