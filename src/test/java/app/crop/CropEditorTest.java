/*
 * Drives two-finger spreads through a Robolectric-built LaunchActivity, over a chat whose photo is
 * a 600 x 600 image written to disk. The crop test reads the size the editor dialog shows before
 * and after the spread. The window test spreads a floating window, waits for it to settle, expects
 * its width to grow by half, then closes it and expects it detached with the delegate's item list
 * empty. Both use the same chat setup and a helper that builds multi-pointer touch events.
 */
package app.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.media.DecoupledTextDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.telegram.messenger.FileLoader;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.Crop.CropAreaView;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class CropEditorTest {
    @Test
    public void cropsAChatPhotoWholeThenPinchedToTwiceTheSize() throws Exception {
        // Runs before the activity is built, so the chat entry and the photo file already exist
        // when the screen loads.
        chatWithPhoto();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openChatEntry(activity, "Ann", "Crop photo");
        View editor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenText.click(editor, "Crop");
        // The whole photo is cropped first, so the size shown is the file's own 600 x 600.
        assertTrue(ScreenText.of(editor).contains("600 x 600"));

        // One finger rests on the left edge, the other spreads from 200 to 480 pixels away; the pinch
        // lasts a second, since a release within 800 ms counts as a tap on the photo.
        View frame = (View) ScreenText.find(editor, CropAreaView.class, null).getParent();
        long down = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 0));
        // OR-ing pointer index 1 into the action's index bits marks the second finger, at x = 200,
        // as the one going down while the first stays at x = 0.
        frame.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 200));
        frame.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 0, 240));
        // Robolectric's clock advances with this idle, so the uptime stamped into the following
        // events lies a second after the down time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        frame.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 0, 480));
        frame.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 480));
        frame.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, 0));
        ScreenText.click(editor, "Crop");
        // Doubling the zoom leaves half of each side in the frame: 600 / 2 = 300.
        assertTrue(ScreenText.of(editor).contains("300 x 300"));
    }

    @Test
    public void floatingWindowOverTheScreenIsPinchedLargerAndReleasedOnClose() throws Exception {
        chatWithPhoto();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openChatEntry(activity, "Ann", "Floating window");
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // The floating window is taken to be the view most recently added to the window manager.
        View window = windows.getViews().get(windows.getViews().size() - 1);
        int width = window.getWidth();
        assertTrue(window.isAttachedToWindow() && width > 0);

        // The fingers spread from 240 to 360 pixels apart once the pinch has begun; the window takes
        // its new size when its position springs settle.
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 0));
        window.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 200));
        window.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 0, 240));
        window.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 0, 360));
        window.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 360));
        window.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Integer arithmetic: a width of 300 expects 450, while an odd width such as 301 expects
        // 451, the 451.5 being truncated.
        assertEquals(width * 3 / 2, window.getWidth());

        assertTrue(ScreenText.click(window, "Close"));
        ShadowLooper.idleMainLooper();
        assertFalse(window.isAttachedToWindow());
        assertTrue(DecoupledTextDelegate.getInstance().items.isEmpty());
    }

    /**
     * Registers user 42, Ann, with a big profile photo location and a dialog of the same id, then
     * writes a 600 x 600 bitmap as PNG at the path FileLoader gives for that location.
     */
    private static void chatWithPhoto() throws Exception {
        TLRPC.User user = new TLRPC.User();
        user.id = 42;
        user.first_name = "Ann";
        user.photo = new TLRPC.TL_userProfilePhoto();
        user.photo.photo_big = new TLRPC.FileLocation();
        user.photo.photo_big.volume_id = 7;
        user.photo.photo_big.local_id = 4;
        MessagesController.getInstance(0).putUser(user, false);
        TLRPC.Dialog dialog = new TLRPC.Dialog();
        dialog.id = 42;
        MessagesController.getInstance(0).allDialogs.add(dialog);
        File file = FileLoader.getPathToAttach(user.photo.photo_big, "jpg", false, false);
        // FileOutputStream does not create missing directories, so the parent folders are made
        // first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

    }

    /**
     * Builds a MotionEvent with one pointer per x value, giving them ids 0, 1 and so on in
     * argument order and placing them all at y = 150.
     */
    private static MotionEvent touch(long down, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 150;
        }
        // All events of one gesture share the down time, while each event time is read fresh; the
        // trailing arguments leave meta and button state, device, edge flags, source and flags at
        // zero, with precision 1.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
