package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.renrarix.utils.ApkCard;
import org.renrarix.utils.CameraSituation;
import org.renrarix.utils.GhostRead;
import org.renrarix.utils.MessageReminder;
import org.renrarix.utils.OneTimeVoice;
import org.renrarix.utils.RetrofitClientForDemoNumber;
import org.telegram.ui.LaunchActivity;

/** J12: factory kinds 16 to 21 hand out the feature each kind names (nothing in the app asks for them yet). */
@RunWith(RobolectricTestRunner.class)
public class LazyFactoryTest {
    @Test
    public void kinds16To21GiveTheirFeatures() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertSame(ApkCard.INSTANCE, new LazyFactory(16).invoke());
        Object camera = new LazyFactory(17).invoke();
        assertTrue(camera instanceof CameraSituation);
        assertNotSame(camera, new LazyFactory(17).invoke());
        assertSame(GhostRead.INSTANCE, new LazyFactory(18).invoke());
        assertSame(MessageReminder.INSTANCE, new LazyFactory(19).invoke());
        assertSame(OneTimeVoice.INSTANCE, new LazyFactory(20).invoke());
        // The demo-number client from kind 21 is built once and talks to its fixed address.
        RetrofitClientForDemoNumber demo = (RetrofitClientForDemoNumber) new LazyFactory(21).invoke();
        assertSame(demo.getInstance(), RetrofitClientForDemoNumber.INSTANCE.getInstance());
        assertEquals("https://localhost/", demo.getInstance().retrofit.baseUrl().toString());
    }
}
