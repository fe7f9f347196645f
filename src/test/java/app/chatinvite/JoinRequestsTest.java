package app.chatinvite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renrarix.utils.AutoAcceptJoin;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class JoinRequestsTest {
    /** Clicks the first clickable view that shows the text, or holds a view that does. */
    static boolean click(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        if (view.isClickable() && ScreenText.of(view).contains(text)) {
            return view.performClick();
        }
        return false;
    }

    @Test
    public void autoAcceptSettingTurnsOnFromItsScreen() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        activity.presentFragment(new AutoAcceptJoinFragment());
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("#263"));
        assertFalse(ScreenText.of(activity.actionBarLayout).contains("#610"));
        assertTrue(click(activity.actionBarLayout, "#264"));
        ShadowLooper.idleMainLooper();
        assertTrue(AutoAcceptJoin.INSTANCE.isEnabled());
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("#610"));
    }
}
