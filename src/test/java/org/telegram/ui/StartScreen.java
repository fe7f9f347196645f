/*
 * main hands the screen class name to the JUnit run through a system property, since JUnitCore
 * builds the test itself and passes it no arguments. show reads the name back after the activity
 * is set up, presents the screen if one was named and prints ScreenText's list. Failures print
 * their stack traces and set the exit code to 1.
 */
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
        // A missing argument becomes the empty string, which show treats as no screen.
        System.setProperty("start.screen", args.length > 0 ? args[0] : "");
        org.junit.runner.Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The screen made with its shortest constructor: arguments empty, other values at their defaults. */
    private static BaseFragment newScreen(Class<?> type) throws Exception {
        java.lang.reflect.Constructor<?> shortest = null;
        for (java.lang.reflect.Constructor<?> c : type.getConstructors()) {
            // On a tie the first constructor found is kept; getConstructors returns them in no
            // particular order.
            if (shortest == null || c.getParameterCount() < shortest.getParameterCount()) {
                shortest = c;
            }
        }
        Class<?>[] types = shortest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == android.os.Bundle.class) {
                args[i] = new android.os.Bundle();
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i].isPrimitive()) {
                // Element 0 of a new one-element array of a primitive type is that type's zero,
                // such as 0 or 0.0, and other reference parameters stay null. Example: (Context,
                // int, Bundle) gets null, 0 and an empty Bundle.
                args[i] = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(types[i], 1), 0);
            }
        }
        return (BaseFragment) shortest.newInstance(args);
    }

    @Test
    public void show() throws Exception {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity activity = controller.get();
        String screen = System.getProperty("start.screen", "");
        if (!screen.isEmpty()) {
            // Class.forName needs the fully qualified class name.
            activity.presentFragment(newScreen(Class.forName(screen)));
        }
        ShadowLooper.idleMainLooper();
        for (String text : ScreenText.of(activity.actionBarLayout)) {
            System.out.println(text);
        }
    }
}
