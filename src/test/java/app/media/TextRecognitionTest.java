/*
 * Writes a small chat photo to the path FileLoader gives for Ann's profile photo and registers
 * text for that image. It then opens the chat entry's Read text action and expects the dialog to
 * show the registered lines.
 */
package app.media;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.FileLoader;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class TextRecognitionTest {
    @Test
    public void readsTheTextOfAChatPhotoFromItsMenu() throws Exception {
        TLRPC.User user = ScreenText.addUserChat(42, "Ann");
        user.photo = new TLRPC.TL_userProfilePhoto();
        user.photo.photo_big = new TLRPC.FileLocation();
        user.photo.photo_big.volume_id = 7;
        user.photo.photo_big.local_id = 3;
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // One red pixel at (1, 2) on a 4 x 4 image; the PNG is saved with quality 100, which PNG
        // ignores as a lossless format.
        image.setPixel(1, 2, Color.RED);
        File file = FileLoader.getPathToAttach(user.photo.photo_big, "jpg", false, false);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The two lines registered here are expected to appear joined by a newline in the dialog
        // text.
        k8.ug_2.register(image, "Opening hours", "9 to 5");

        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openChatEntry(activity, "Ann", "Read text");
        // Queued main-thread work runs so the dialog's text is in place before it is read.
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Opening hours\n9 to 5"));
    }
}
