/*
 * Robolectric tests of settings screens that store a choice: font face and text size, a saved
 * ringtone used as the notification sound, and a rejected ringtone upload. The activity is built
 * in a field, so each test starts from its own LaunchActivity. Navigation is by clicking visible
 * text. Results are read back from SharedPreferences, TypefaceStore values, FileLoader's load
 * requests, the last sent request and the latest toast.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_account;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class FontAndRingtoneTest {
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    @Test
    public void aPickedFontIsKeptFromTheScreenOrItsSheet() {
        // The result of this click is not asserted; the following click on "Font" is the one that
        // must succeed.
        ScreenText.click(activity.actionBarLayout, "Settings");
        assertTrue(ScreenText.click(activity.actionBarLayout, "Font"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "serif"));
        // The chosen face is stored under "typeface" in the "paint0" preferences; the sheet below
        // writes the same key.
        assertEquals("serif", activity.getSharedPreferences("paint0", Context.MODE_PRIVATE).getString("typeface", null));

        assertTrue(ScreenText.click(activity.actionBarLayout, "More fonts"));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // "More fonts" must open a FontPickerSheet, and a pick made there overwrites the face
        // stored by the screen.
        assertTrue(sheet instanceof app.text.FontPickerSheet);
        assertTrue(ScreenText.click(sheet.getWindow().getDecorView(), "monospace"));
        assertEquals("monospace", activity.getSharedPreferences("paint0", Context.MODE_PRIVATE).getString("typeface", null));

        assertTrue(ScreenText.click(activity.actionBarLayout, "Text size"));
        assertTrue(ScreenText.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "22"));
        // The size picked in the dialog is read from TypefaceStore's values under "text_size" and
        // compared as an int.
        assertEquals(22, (int) app.worker.TypefaceStore.getInstance(0).values.get("text_size"));
    }

    @Test
    public void aSavedRingtoneBecomesTheNotificationSound() throws InterruptedException {
        TL_account.TL_savedRingtones saved = new TL_account.TL_savedRingtones();
        TLRPC.Document tone = new TLRPC.Document();
        tone.id = 61;
        tone.file_name = "bell.mp3";
        saved.ringtones.add(tone);
        // One saved ringtone with id 61 and file name bell.mp3 is returned by getSavedRingtones.
        ConnectionsManager.getInstance(0).setResponse(TL_account.getSavedRingtones.class, saved);
        ScreenText.click(activity.actionBarLayout, "Settings");
        assertTrue(ScreenText.click(activity.actionBarLayout, "Ringtones"));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenText.click(activity.actionBarLayout, "bell.mp3"));
        // The document id 61 becomes GlobalSoundDocId; 0 is the default returned when the key is
        // missing.
        assertEquals(61, activity.getSharedPreferences("Notifications", Context.MODE_PRIVATE).getLong("GlobalSoundDocId", 0));
        // The chosen row is shown with a check mark before the file name.
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("\u2713 bell.mp3"));
        // The ringtone has no file here, so it is downloaded.
        java.util.concurrent.CountDownLatch checked = new java.util.concurrent.CountDownLatch(1);
        // await blocks until the queue runs the posted countDown; idling the main looper
        // afterwards runs anything posted back before the download is checked.
        org.telegram.messenger.Utilities.g.postRunnable(checked::countDown);
        checked.await();
        ShadowLooper.idleMainLooper();
        assertTrue(org.telegram.messenger.FileLoader.getInstance(0).loadRequests.contains(tone));
    }

    @Test
    public void aRefusedRingtoneUploadShowsWhy() {
        ScreenText.openSettingsRow(activity, "Ringtones");
        assertTrue(ScreenText.click(activity.actionBarLayout, "Upload sound"));
        android.app.AlertDialog ask = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's EditText is found by class alone (null text) and given a path.
        ScreenText.find(ask.getWindow().getDecorView(), android.widget.EditText.class, null).setText("/sdcard/odd.xyz");
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The upload's file_name is the last path segment, so "/sdcard/odd.xyz" gives "odd.xyz".
        assertEquals("odd.xyz", ((TL_account.uploadRingtone) ConnectionsManager.getInstance(0).sentRequests.get(ConnectionsManager.getInstance(0).sentRequests.size() - 1)).file_name);
        // The toast shows two lines joined by a newline: a short reason and a longer message.
        assertEquals("Invalid format\nRingtone invalid format", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
