/*
 * Runs the app start under Robolectric against a scripted ConnectionsManager and checks how the
 * "ghost" setting syncs with the signed-in user's scheduled messages. cloudBackup scripts the
 * scheduled-history answer with a gzip-compressed, Base64-encoded JSON backup holding a single
 * entry, and decode reverses that format on what the app uploads. signIn sets user 777 and clears
 * the sync flag and the request log before each test; signOut afterward clears the user id and
 * both scripted answers. One test expects the newer cloud value to land in the "db" preferences.
 * The other expects the newer local value to be uploaded as a new scheduled message and the old
 * one deleted.
 */
package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;

/** D1: at the start the app's settings are restored from, and backed up to, scheduled messages to oneself. */
@RunWith(RobolectricTestRunner.class)
public class SettingsBackupTest {
    @After
    public void signOut() {
        // Sets account 0 back to user id 0 and removes the history and send answers, so a later
        // start reads no backup or upload reply from this test.
        UserConfig.getInstance(0).setClientUserId(0);
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_getScheduledHistory.class, null);
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_sendMessage.class, null);
    }

    /**
     * The signed-in user's id: both the history request and the upload must target this id as an
     * input peer user.
     */
    private static final long SELF = 777;
    private final ConnectionsManager server = ConnectionsManager.getInstance(0);
    /**
     * The "db" preferences file: the first test reads the restored value from it, and the second
     * writes the local value into it.
     */
    private final SharedPreferences db = RuntimeEnvironment.getApplication().getSharedPreferences("db", Context.MODE_PRIVATE);

    @Before
    public void signIn() {
        UserConfig.getInstance(0).setClientUserId(SELF);
        CloudSettings.INSTANCE.setSyncRunning(false);
        // Emptying the log here makes sentRequests.get(0) and the last-request lookups refer to
        // this test's requests only.
        server.sentRequests.clear();
    }

    /** The cloud holds a one-part backup made at 1000 ms whose "ghost" entry was written at the given time. */
    private void cloudBackup(long ghostTime, boolean ghost) throws Exception {
        // The entry keeps "t" as "b", the value as a string under "v" and the write time under
        // "a"; for example, ghostTime 1000 with ghost false gives
        // {"ghost":{"t":"b","v":"false","a":1000}}.
        JSONObject json = new JSONObject().put("ghost", new JSONObject().put("t", "b").put("v", String.valueOf(ghost)).put("a", ghostTime));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try block closes the gzip stream before the bytes are taken, which writes the gzip
        // trailer; taking them before the close would give a truncated stream.
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
        TLRPC.TL_message backup = new TLRPC.TL_message();
        // Id 5 is the id the second test expects in the delete request.
        backup.id = 5;
        // The layout is a first line, then a header with the tag v1, the backup time 1000 and two
        // 1s, then the payload. NO_WRAP keeps the payload on one line, which decode relies on when
        // it reads lines[2].
        backup.message = "banner\n#chitgram_settings v1 1000 1 1\n" + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        TLRPC.TL_messages_messages history = new TLRPC.TL_messages_messages();
        history.messages.add(backup);
        server.setResponse(TLRPC.TL_messages_getScheduledHistory.class, history);
    }

    /**
     * Keeps only the send-message requests, in send order, so the history fetch and the delete are
     * not counted.
     */
    private List<TLRPC.TL_messages_sendMessage> uploads() {
        return server.sentRequests.stream().filter(r -> r instanceof TLRPC.TL_messages_sendMessage)
            .map(r -> (TLRPC.TL_messages_sendMessage) r).collect(Collectors.toList());
    }

    /**
     * Splits on newlines, checks the header's tag and trailing " 1 1", Base64-decodes the third
     * line and gunzips it into JSON. A message with fewer than three lines throws an index error
     * instead of a failed assert.
     */
    private static JSONObject decode(String message) throws Exception {
        String[] lines = message.split("\n");
        assertTrue(lines[1].startsWith("#chitgram_settings v1 ") && lines[1].endsWith(" 1 1"));
        byte[] gz = Base64.decode(lines[2], Base64.NO_WRAP);
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(gz))) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void theStartRestoresANewerCloudSetting() throws Exception {
        // The entry is stamped a minute ahead of now, so it is newer than any local change time
        // and true should be copied into db.
        cloudBackup(System.currentTimeMillis() + 60_000, true);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Runs the queued main-thread work, so the sync the start began finishes before the
        // asserts.
        ShadowLooper.idleMainLooper();

        // The first request sent is expected to be the scheduled-history fetch.
        TLRPC.TL_messages_getScheduledHistory asked = (TLRPC.TL_messages_getScheduledHistory) server.sentRequests.get(0);
        assertEquals(SELF, ((TLRPC.TL_inputPeerUser) asked.peer).user_id);
        assertTrue(db.getBoolean("ghost", false));
    }

    @Test
    public void aNewerLocalSettingIsUploadedAndTheOldBackupDeleted() throws Exception {
        // The cloud entry time of 1000 ms is far older than the change time written below, so the
        // local value should win.
        cloudBackup(1000, false);
        // Changed here after the backup was made: the listener recorded its change time.
        db.edit().putBoolean("ghost", true).commit();
        // Change times are kept as JSON under "times" in CloudSettings' own preferences; the
        // current time here makes the local "ghost" newer than the cloud's 1000.
        CloudSettings.INSTANCE.cloudPrefs().edit().putString("times", "{\"ghost\":" + System.currentTimeMillis() + "}").commit();
        // With an answer scripted, the upload succeeds, and the test then expects the delete to be
        // the last request sent.
        server.setResponse(TLRPC.TL_messages_sendMessage.class, new TLRPC.TL_updates());
        // Read before the start, this gives a lower bound for the schedule-date check.
        int now = server.getCurrentTime();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        ShadowLooper.idleMainLooper();

        assertTrue(db.getBoolean("ghost", false));
        List<TLRPC.TL_messages_sendMessage> sent = uploads();
        assertEquals(1, sent.size());
        assertEquals(SELF, ((TLRPC.TL_inputPeerUser) sent.get(0).peer).user_id);
        // 31,104,000 s is 360 days of 86,400 s, so the upload must be scheduled at least that far
        // past the time read before the start.
        assertTrue(sent.get(0).schedule_date >= now + 31104000);
        assertEquals("true", decode(sent.get(0).message).getJSONObject("ghost").getString("v"));
        TLRPC.TL_messages_deleteScheduledMessages deleted = (TLRPC.TL_messages_deleteScheduledMessages)
            server.sentRequests.get(server.sentRequests.size() - 1);
        // The delete must name exactly the old backup, id 5 from cloudBackup.
        assertEquals(List.of(5), deleted.id);
        // The sync flag must be cleared once the upload and the delete are done.
        assertTrue(!CloudSettings.INSTANCE.getSyncRunning());
    }
}
