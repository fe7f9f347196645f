/*
 * Runs the message archive inside a Robolectric app and checks what ends up in its SQLite table.
 * Messages enter either through MessagesController events or through direct archiveMessage calls.
 * The writes land on the archive's own queue, so the test waits on that queue before it reads rows
 * back. The tests cover four cases: the stored text rows, the deletion rows, the copy of deleted
 * media kept when media archiving is on, and the rule that decides whether an edit changed
 * anything.
 */
package app.archive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.telegram.SQLite.SQLiteCursor;
import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.tgnet.TLRPC;
import org.telegram.messenger.MessagesController;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

/** B4 message archive: SQLite chitgram_archive.db. */
@RunWith(RobolectricTestRunner.class)
public class MessageArchiveTest {

    /**
     * Every message built here has id 55 in user 9001's dialog; tests that need another message
     * overwrite id, peer_id.user_id or media afterwards.
     */
    private static TLRPC.TL_message message(String text) {
        TLRPC.TL_message m = new TLRPC.TL_message();
        m.id = 55;
        m.message = text;
        m.peer_id = new TLRPC.TL_peerUser();
        m.peer_id.user_id = 9001;
        return m;
    }

    @Test
    public void unchangedTextIsStoredOnceEditsAndDeletionsAreAdded() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        MessageArchive archive = MessageArchive.INSTANCE;
        // The messages stand-in's events: arrival, an edit that changes nothing, a real edit, a deletion.
        MessagesController messages = MessagesController.getInstance(0);
        // Arrival of "hello" gives the first text row; the edit right after carries the same text,
        // so it adds no row.
        messages.receiveMessage(message("hello"));
        messages.editMessage(message("hello"));
        // A direct archive call with text already stored also leaves the table unchanged, as the
        // three expected rows show.
        archive.archiveMessage(message("hello"), 0);
        messages.editMessage(message("hello, edited"));
        // Deleting message 55 in dialog 9001 with 42 adds a row of kind 0 whose deleted_by is 42
        // and whose text is the last stored one, "hello, edited".
        messages.deleteMessages(9001, List.of(55), 42);
        TLRPC.TL_message noId = message("never");
        noId.id = 0;
        // A message with id 0 is passed to the archive but yields no row: "never" is missing from
        // the expected rows.
        archive.archiveMessage(noId, 0);
        CountDownLatch done = new CountDownLatch(1);
        // The countdown is posted behind all the work queued above, and the five-second bound
        // fails the test instead of letting it hang.
        archive.getArchiveQueue().postRunnable(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        SQLiteDatabase db = MessageArchive.openDatabase();
        // Ordering by fake_id lists the rows in the order they were added.
        SQLiteCursor cursor = db.queryFinalized("SELECT kind, deleted_by, text FROM messages WHERE dialog_id = 9001 ORDER BY fake_id");
        List<String> rows = new ArrayList<>();
        while (cursor.next()) {
            rows.add(cursor.intValue(0) + "/" + cursor.intValue(1) + "/" + cursor.stringValue(2));
        }
        cursor.dispose();
        assertEquals(List.of("1/0/hello", "1/0/hello, edited", "0/42/hello, edited"), rows);
        assertTrue(archive.hasSameText(db, 0, 9001, 55, "hello, edited"));
        // The pending cache is keyed by dialog id and then by message id; its last entry is the
        // newest text.
        List<String> cached = archive.getPendingMessages().get(9001L).get(55);
        assertEquals("hello, edited", cached.get(cached.size() - 1));
    }

    @Test
    public void withArchiveMediaOnADeletedPhotoKeepsItsCopy() throws Exception {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openSettingsRow(activity, "Archive media");
        // Choosing the first item of the dialog opened from the "Archive media" row is what
        // enables keeping media copies.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        TLRPC.TL_message message = message("photo");
        message.id = 56;
        message.peer_id.user_id = 9002;
        message.media = new TLRPC.TL_messageMediaPhoto();
        message.attachPath = photo.getPath();
        MessagesController.getInstance(0).receiveMessage(message);
        MessagesController.getInstance(0).deleteMessages(9002, List.of(56), 42);
        // The original is removed first, so the bytes read below can only come from the archive's
        // own copy, named account_dialog_message_file ("0_9002_56_photo.jpg").
        assertTrue(photo.delete());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(MessageArchive.INSTANCE.getArchiveDir(), "0_9002_56_photo.jpg").toPath()));
    }

    @Test
    public void onlyRealContentChangesCountAsEdits() {
        TLRPC.TL_message before = message("same");
        TLRPC.TL_message withPreview = message("same");
        withPreview.media = new TLRPC.TL_messageMediaWebPage();
        TLRPC.TL_message nullText = message(null);
        // Adding a web page preview to the same text is not an edit, and neither is null text
        // against "".
        assertEquals(false, MessageArchive.INSTANCE.isContentChanged(withPreview, before));
        assertEquals(false, MessageArchive.INSTANCE.isContentChanged(nullText, message("")));
        assertEquals(true, MessageArchive.INSTANCE.isContentChanged(message("other"), before));
    }
}
