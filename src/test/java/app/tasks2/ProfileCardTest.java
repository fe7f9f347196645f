/*
 * Opens a bot chat's Open app entry and checks the dialog that loads the bot's page in a web view
 * behind a fading cover. The main web view request is answered with about:blank. Progress reports
 * from the web chrome client drive the loading view, and the cover stays until progress reaches
 * 100. clear empties the dialogs, the reply and the request log after the test, since these live
 * in shared singletons.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class ProfileCardTest {
    @After
    public void clear() {
        MessagesController.getInstance(0).allDialogs.clear();
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_requestMainWebView.class, null);
        ConnectionsManager.getInstance(0).sentRequests.clear();
    }

    @Test
    public void openAppShowsTheBotsPageAndLiftsTheCoverOnceLoaded() {
        ScreenText.addUserChat(42, "Shop");
        TLRPC.TL_webViewResultUrl result = new TLRPC.TL_webViewResultUrl();
        result.url = "about:blank";
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_requestMainWebView.class, result);
        // The activity is built after the chat and the reply are in place, so the chat entry can
        // find them.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        ScreenText.openChatEntry(activity, "Shop", "Open app");

        ProfileCard card = (ProfileCard) ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("about:blank", shadowOf(card.G.webView).getLastLoadedUrl());
        shadowOf(card.G.webView).getWebChromeClient().onProgressChanged(card.G.webView, 50);
        // 500 ms of main-looper time lets the progress settle: 50 percent reads as 0.5 while the
        // cover is still visible.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0.5f, card.loadingView.getProgress(), 0.001f);
        assertEquals(View.VISIBLE, card.fadingView.getVisibility());
        shadowOf(card.G.webView).getWebChromeClient().onProgressChanged(card.G.webView, 100);
        // At 100 percent the cover is gone once the looper has run for the same time.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, card.fadingView.getVisibility());
    }
}
