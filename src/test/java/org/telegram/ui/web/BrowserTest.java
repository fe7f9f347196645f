/*
 * Drives the browser and widget dialogs opened from Settings rows. The browser tests type into the
 * dialog's address field and fire the Go action. They then check the u0_2 view's open URL,
 * j_2.history or the menu's share dialog. The widget test polls until its sandbox is ready, then
 * checks the extracted files.
 */
package org.telegram.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;
import org.telegram.utils.twidget.WidgetSandboxNative;
import org.telegram.utils.twidget.WidgetView;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * A new activity per test, since JUnit makes a new instance for each.
     */
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    private Dialog open(String row) {
        ScreenText.click(activity.actionBarLayout, "Settings");
        assertTrue(ScreenText.click(activity.actionBarLayout, row));
        // The row is expected to open a dialog, taken as the newest one.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void typedAddressOpensInTheBrowser() {
        Dialog browser = open("Browser");
        EditText address = ScreenText.find(browser.getWindow().getDecorView(), EditText.class, null);
        address.setText("example.com/news");
        // onEditorAction with IME_ACTION_GO runs the field's Go handling as the keyboard key
        // would.
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        u0_2 webView = ScreenText.find(browser.getWindow().getDecorView(), u0_2.class, null);
        assertEquals("https://example.com/news", webView.getOpenURL());
    }

    @Test
    public void scriptAddressAndSearchWithoutEngineLoadNothing() {
        Dialog browser = open("Browser");
        EditText address = ScreenText.find(browser.getWindow().getDecorView(), EditText.class, null);
        // Found before typing, so both attempts are checked on the same view.
        u0_2 webView = ScreenText.find(browser.getWindow().getDecorView(), u0_2.class, null);
        address.setText("javascript:alert(1)");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        address.setText("weather today");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Neither the script address nor the plain words, with no search engine set, may open a
        // page.
        assertEquals(null, webView.getOpenURL());
        assertTrue(j_2.history.contains("weather today"));
    }

    @Test
    public void menuSharesTheLoadedPage() {
        Dialog browser = open("Browser");
        EditText address = ScreenText.find(browser.getWindow().getDecorView(), EditText.class, null);
        address.setText("example.com/menu");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertTrue(ScreenText.click(browser.getWindow().getDecorView(), "Menu"));
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("example.com/menu"));
    }

    @Test
    public void widgetAttachesToItsExtractedSandbox() throws Exception {
        WidgetView widget = ScreenText.find(open("Widget").getWindow().getDecorView(), WidgetView.class, null);
        // Up to 500 sleeps of 10 ms, about five seconds, idling the looper each time so work
        // posted back to the main thread runs.
        for (int i = 0; i < 500 && !widget.sandboxReady; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(widget.sandboxReady);
        // The handle maps to the directory path the widget bundle was extracted to.
        File bundle = new File(WidgetSandboxNative.sandboxes.get(widget.sandboxHandle));
        assertTrue(new File(bundle, "ready").isFile());
        assertTrue(Files.readString(new File(bundle, "index.html").toPath()).contains("id=\"widget\""));
    }
}
