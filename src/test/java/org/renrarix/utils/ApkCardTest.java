/*
 * Checks that an APK document received in a chat is gated. ApkCard.isAllowed stays false until the
 * user taps the card in the chat, waits out a three-second countdown on the dialog's show button,
 * and confirms. Allowing it also posts replaceMessagesObjects, and an observer records the chat id
 * passed as the first argument.
 */
package org.renrarix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class ApkCardTest {
    @Test
    public void apkIsShownOnlyAfterTheCountdownAndAConfirm() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.Message message = new TLRPC.Message();
        message.id = 7;
        message.peer_id = new TLRPC.Peer();
        message.peer_id.user_id = 5;
        TLRPC.TL_messageMediaDocument media = new TLRPC.TL_messageMediaDocument();
        media.document = new TLRPC.Document();
        media.document.file_name = "app.apk";
        message.media = media;
        List<Object> replaced = new ArrayList<>();
        // The observer keeps args[0] of each replaceMessagesObjects post. After the confirm it
        // must hold only 5L, the chat id.
        NotificationCenter.getInstance(0).addObserver((id, account, args) -> replaced.add(args[0]),
                NotificationCenter.replaceMessagesObjects);
        assertFalse(ApkCard.isAllowed(message));
        // The APK arrives in chat 5; its card in the chat opens the warning.
        MessagesController.getInstance(0).receiveMessage(message);
        ScreenText.click(activity.actionBarLayout, "[Chats]");
        ScreenText.click(activity.actionBarLayout, "5");
        // The card is matched by its exact label, which ends with the file name.
        assertTrue(ScreenText.click(activity.actionBarLayout, "\u26A0\uFE0F #579 \u00B7 app.apk"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The button text ends with the seconds left, (3) at first, and the button stays disabled
        // while the count runs.
        TextView show = ScreenText.find(dialog.getWindow().getDecorView(), TextView.class, "#582 (3)");
        assertEquals("#582 (3)", show.getText().toString());
        assertFalse(show.isEnabled());
        // Three one-second idles count 3, 2, 1 down to zero. The suffix then disappears and the
        // button becomes enabled.
        for (int second = 0; second < 3; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("#582", show.getText().toString());
        assertTrue(show.isEnabled());
        show.performClick();
        assertTrue(ApkCard.isAllowed(message));
        assertEquals(List.of(5L), replaced);
    }
}
