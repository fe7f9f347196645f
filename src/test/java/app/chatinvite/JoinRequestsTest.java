package app.chatinvite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
    @Test
    public void autoAcceptSettingTurnsOnFromItsScreen() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openSettingsRow(activity, "Auto-accept joins");
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("#263"));
        assertFalse(ScreenText.of(activity.actionBarLayout).contains("#610"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "#264"));
        ShadowLooper.idleMainLooper();
        assertTrue(AutoAcceptJoin.INSTANCE.isEnabled());
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("#610"));
    }
}
