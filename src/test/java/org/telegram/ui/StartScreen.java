package org.telegram.ui;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The start command: runs LaunchActivity under Robolectric, presents the screen whose class is
 * given (the root screen when none is) and prints the texts it shows, one a line.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    public static void main(String[] args) {
        System.setProperty("start.screen", args.length > 0 ? args[0] : "");
        System.exit(JUnitCore.runClasses(StartScreen.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity activity = controller.get();
        String screen = System.getProperty("start.screen", "");
        if (!screen.isEmpty()) {
            activity.presentFragment((BaseFragment) Class.forName(screen).getDeclaredConstructor().newInstance());
        }
        ShadowLooper.idleMainLooper();
        for (String text : ScreenText.of(activity.actionBarLayout)) {
            System.out.println(text);
        }
    }
}
