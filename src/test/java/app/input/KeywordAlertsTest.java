/*
 * Adds two keywords through the keyword alerts screen and checks that the notifier stores them
 * trimmed and in order and turns alerts on, and that the add row is gone once the free limit of
 * two is reached.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class KeywordAlertsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own launched activity.
     */
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    /**
     * Taps the add row, types the word into the dialog's EditText, confirms with the button found
     * by its shown text, then runs queued main-thread work before the next step reads the screen.
     */
    private void addKeyword(String word) {
        assertTrue(ScreenText.click(activity.actionBarLayout, "\uFF0B #575"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = ScreenText.find(dialog.getWindow().getDecorView(), EditText.class, null);
        input.setText(word);
        assertTrue(ScreenText.click(dialog.getWindow().getDecorView(), "2131745901"));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void freeAccountsKeepTwoKeywordsAndTurnAlertsOn() {
        ScreenText.openSettingsRow(activity, "Keyword alerts");
        assertTrue(LaunchActivity.getLastFragment() instanceof KeywordsSettingsActivity);
        // The padded input is expected back as "sale" in the stored list.
        addKeyword("  sale ");
        addKeyword("rent");
        assertEquals(List.of("sale", "rent"), KeywordNotifier.INSTANCE.getKeywords());
        assertTrue(KeywordNotifier.INSTANCE.isEnabled());
        // The free limit is reached: no add row any more, the upgrade row stays.
        assertFalse(ScreenText.of(activity.actionBarLayout).contains("\uFF0B #575"));
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("#573"));
    }
}
