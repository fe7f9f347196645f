/*
 * Opens the auto-post task list and, through it, one task's editor to check the editor's rules.
 * The tests save tasks straight into AutoPostTasks before navigating to them. Typing the first
 * text stores it trimmed and enables a task that already has a target. The enable switch stays off
 * for a task that has no target.
 */
package app.autopost2;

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

/** C1: the task list opens a task's editor; typing its first text completes the task and turns it on. */
@RunWith(RobolectricTestRunner.class)
public class AutoPostEditorTest {
    @Test
    public void aTaskGetsItsFirstTextAndIsEnabled() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScheduledMessage task = new ScheduledMessage();
        task.setId(7);
        task.setName("Promo");
        task.enabled = false;
        task.getTargets().add(11L);
        // The task has a target but no text, so it starts disabled.
        AutoPostTasks.INSTANCE.saveTask(0, task);

        ScreenText.openSettingsRow(activity, "Auto-post");
        assertTrue(LaunchActivity.getLastFragment() instanceof AutoPostFragment);
        assertTrue(ScreenText.click(activity.actionBarLayout, "Promo"));
        ShadowLooper.idleMainLooper();
        // Tapping the task's name in the list opens ScheduleFragment, its editor.
        assertTrue(LaunchActivity.getLastFragment() instanceof ScheduleFragment);

        // The content has no text yet: the add row reads #506.
        assertTrue(ScreenText.click(activity.actionBarLayout, "#506"));
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Leading and trailing spaces are typed on purpose; the stored text below must be trimmed
        // to "Buy now".
        ScreenText.find(dialog.getWindow().getDecorView(), EditText.class, null).setText("  Buy now ");
        assertTrue(ScreenText.click(dialog.getWindow().getDecorView(), "2131745901"));
        ShadowLooper.idleMainLooper();

        ScheduledMessage stored = AutoPostTasks.findTask(0, 7);
        assertEquals(List.of("Buy now"), stored.getTexts());
        // With a target already present, the first text completes the task, and the editor enables
        // it without a tap on the switch.
        assertTrue(stored.enabled);
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("Buy now"));
    }

    @Test
    public void anIncompleteTaskCannotBeSwitchedOn() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScheduledMessage task = new ScheduledMessage();
        task.setId(8);
        task.setName("Draft");
        task.enabled = false;
        task.getTexts().add("x");
        // The task has a text but no target.
        AutoPostTasks.INSTANCE.saveTask(0, task);
        ScreenText.openSettingsRow(activity, "Auto-post");
        assertTrue(ScreenText.click(activity.actionBarLayout, "Draft"));
        ShadowLooper.idleMainLooper();

        // No target: the enable switch (#476) refuses.
        assertTrue(ScreenText.click(activity.actionBarLayout, "#476"));
        ShadowLooper.idleMainLooper();
        // The tap leaves the stored flag false.
        assertFalse(AutoPostTasks.findTask(0, 8).enabled);
    }
}
