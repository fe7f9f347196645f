/*
 * Runs the voice and video roulette screens under Robolectric against a locally started
 * RouletteSignallingServer, with Peer, a second WebSocket client, acting as the partner. The app
 * and Peer exchange JSON messages through the server, each with its type under "t". Peer.await and
 * waitFor both keep running the main looper, so the app's callbacks fire while the test waits.
 * RouletteManager keeps its state in static fields, so tearDown closes the partner, the app's
 * socket and the server, then resets the manager to offline.
 */
package app.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import app.ui3.CallButton;

import com.chatgram.messenger.R;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

import signalling.RouletteSignallingServer;

/** F1-F4: the video roulette screen against the loopback signalling server, with a second client as the partner. */
@RunWith(RobolectricTestRunner.class)
public class RouletteTest {
    /**
     * Set by each test and closed in tearDown when present; they stay null if a test fails before
     * creating them.
     */
    private RouletteSignallingServer server;
    private Peer peer;

    /** The partner: a plain WebSocket client that keeps what it receives. */
    static final class Peer extends WebSocketClient {
        /**
         * A blocking queue hands parsed messages from the WebSocket client's thread to the test
         * thread.
         */
        final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();

        Peer(String url) {
            super(URI.create(url));
        }

        @Override public void onOpen(ServerHandshake handshake) {}
        @Override public void onMessage(String message) {
            try {
                // A message that is not valid JSON throws on the client's thread instead of being
                // queued.
                received.add(new JSONObject(message));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        @Override public void onClose(int code, String reason, boolean remote) {}
        @Override public void onError(Exception ex) {}

        /**
         * Polls for up to 10 s, running the main looper between 20 ms waits. Messages of other
         * types are taken off the queue and dropped, so each await consumes everything before its
         * match.
         */
        JSONObject await(String type) throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                JSONObject m = received.poll(20, TimeUnit.MILLISECONDS);
                if (m != null && type.equals(m.optString("t"))) return m;
            }
            throw new AssertionError("partner got no " + type);
        }

        /**
         * Builds a JSON object from alternating keys and values; for example, ("t", "leave") gives
         * {"t":"leave"}, and an odd argument count throws at pairs[i + 1].
         */
        void send(Object... pairs) throws Exception {
            JSONObject m = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
            send(m.toString());
        }
    }

    /**
     * Checks the condition first, then every 20 ms while idling the main looper; after 10 s it
     * fails, and the message includes the manager's current state.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out, state " + RouletteManager.state);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** A call button of the voice screen (drawn, not a TextView), by its label. */
    static View callButton(View view, String label) {
        // Depth-first search of the view tree: returns the first CallButton whose label matches,
        // or null.
        if (view instanceof CallButton && label.equals(((CallButton) view).getLabel())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = callButton(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    @After
    public void tearDown() throws Exception {
        // Closes in order of dependence: the partner, then the app's socket, then the server.
        if (peer != null) peer.closeBlocking();
        if (RouletteManager.socketSession != null) RouletteManager.socketSession.disconnect();
        if (server != null) server.stop(1000);
        // The manager is a process-wide object: each test starts from a fresh, offline one.
        RouletteManager.resetCall();
        RouletteManager.socketSession = null;
        RouletteManager.stateListeners.clear();
        RouletteManager.state = CallState.OFFLINE;
        RouletteManager.connected = false;
        RouletteManager.integrityPending = false;
        RouletteManager.lastSession = null;
    }

    /** A partner that is greeted and waits in the queue of the given mode (so it makes the offer). */
    Peer queuedPartner(String mode) throws Exception {
        // Stored in the field so tearDown closes it.
        peer = new Peer(server.url());
        assertTrue(peer.connectBlocking(10, TimeUnit.SECONDS));
        // The partner greets as device "partner" and waits for the server's hello before
        // searching; once queued, it is waiting when the app starts its own search.
        peer.send("t", "hello", "device_id", "partner");
        peer.await("hello");
        peer.send("t", "search", "mode", mode);
        peer.await("queued");
        return peer;
    }

    @Test
    public void twoClientsAreMatchedChatAndLeave() throws Exception {
        // Each test starts its own local server, and tearDown stops it.
        server = RouletteSignallingServer.startLocal();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Grants camera and microphone and marks the video rules as accepted in chitgram_roulette
        // before the screen opens.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        activity.getSharedPreferences("chitgram_roulette", 0).edit().putBoolean("rules_video", true).commit();
        ScreenText.openSettingsRow(activity, "Video roulette");
        VideoRouletteFragment screen = (VideoRouletteFragment) LaunchActivity.getLastFragment();
        // Opening the screen connects and greets the server (QueryFunction 27, DispatchTask2 kind 6).
        waitFor(() -> RouletteManager.state == CallState.IDLE);

        queuedPartner("video");

        // Clicking the control labelled "#708" makes the app search; the queued partner is matched
        // and told it is the offerer.
        assertTrue(ScreenText.click(screen.getFragmentView(), "#708"));
        JSONObject matched = peer.await("matched");
        assertEquals("offerer", matched.getString("role"));
        String session = matched.getString("session");
        // The app has taken the match once its sessionId equals the session the partner was given.
        waitFor(() -> session.equals(RouletteManager.sessionId));
        assertEquals(CallState.CONNECTING, RouletteManager.state);

        // Offer and a candidate through the server; the app's PeerCall answers and the call goes live.
        peer.send("t", "signal", "session", session, "data", new JSONObject()
                .put("type", "offer").put("sdp", "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\n"));
        peer.send("t", "signal", "session", session, "data", new JSONObject()
                .put("type", "ice").put("sdpMid", "0").put("sdpMLineIndex", 0)
                .put("candidate", "candidate:1 1 udp 1 127.0.0.1 3478 typ relay"));
        // The app's reply comes back through the server as a signal whose data type is "answer".
        JSONObject answer = peer.await("signal");
        assertEquals("answer", answer.getJSONObject("data").getString("type"));
        waitFor(() -> RouletteManager.state == CallState.IN_CALL);

        // The mic item mutes, and its icon shows it.
        screen.getVoiceButton().performClick();
        assertTrue(RouletteManager.muted);
        // The button's drawable must have been created from the muted microphone resource.
        assertEquals(R.drawable.msg_voice_muted, Shadows.shadowOf(screen.getVoiceButton().getDrawable()).getCreatedFromResId());

        // A chat message each way is relayed and shown.
        peer.send("t", "chat", "session", session, "text", "hi from partner");
        waitFor(() -> ScreenText.of(screen.getFragmentView()).contains("hi from partner"));
        screen.input.setText("hello partner");
        // sendChatMessage reads the input field, and the partner must receive the same text as a
        // chat message.
        screen.sendChatMessage();
        assertEquals("hello partner", peer.await("chat").getString("text"));

        // The partner leaves: the call ends and the screen says the partner left.
        peer.send("t", "leave");
        waitFor(() -> RouletteManager.state == CallState.ENDED);
        // The reason the app records for the ended session is partner_left.
        assertEquals("partner_left", RouletteManager.lastSession.getReason());
        waitFor(() -> ScreenText.of(screen.getFragmentView()).contains("#754"));
    }

    @Test
    public void voiceScreenAcceptsRulesSearchesAndEndsTheCall() throws Exception {
        server = RouletteSignallingServer.startLocal();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Only the microphone is granted for voice, and the rules are not preset, so the rules
        // card shows first.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ScreenText.openSettingsRow(activity, "Voice roulette");
        RouletteSettingsFragment screen = (RouletteSettingsFragment) LaunchActivity.getLastFragment();
        waitFor(() -> RouletteManager.state == CallState.IDLE);
        // The rules come first; accepting them shows the start card.
        assertTrue(ScreenText.of(screen.getFragmentView()).contains("#733"));
        assertTrue(ScreenText.click(screen.getFragmentView(), "#735"));
        // Accepting stores true under "rules" in chitgram_roulette.
        assertTrue(activity.getSharedPreferences("chitgram_roulette", 0).getBoolean("rules", false));

        queuedPartner("voice");
        assertTrue(ScreenText.click(screen.getFragmentView(), "#702"));
        JSONObject matched = peer.await("matched");
        // The match carries the voice mode the partner queued in.
        assertEquals("voice", matched.getString("mode"));
        waitFor(() -> RouletteManager.state == CallState.CONNECTING);

        // The mic button mutes, and shows it.
        callButton(screen.getFragmentView(), "#710").performClick();
        assertTrue(RouletteManager.muted);
        // The mic button shows mute through its active state, read from the same button found
        // again.
        assertTrue(((CallButton) callButton(screen.getFragmentView(), "#710")).getActive());

        // Ending the call tells the server, which tells the partner.
        callButton(screen.getFragmentView(), "#709").performClick();
        // The end reaches the partner as "ended" with reason partner_left, and by then the app's
        // state is ENDED.
        assertEquals("partner_left", peer.await("ended").getString("reason"));
        assertEquals(CallState.ENDED, RouletteManager.state);
        waitFor(() -> ScreenText.of(screen.getFragmentView()).contains("#718"));
    }

    @Test
    public void anotherConnectionOfTheSameDeviceReplacesThisOne() throws Exception {
        server = RouletteSignallingServer.startLocal();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Rules are marked accepted, since this test only needs the connection.
        activity.getSharedPreferences("chitgram_roulette", 0).edit().putBoolean("rules", true).commit();
        ScreenText.openSettingsRow(activity, "Voice roulette");
        RouletteSettingsFragment screen = (RouletteSettingsFragment) LaunchActivity.getLastFragment();
        waitFor(() -> RouletteManager.state == CallState.IDLE);

        // The same device id greets from elsewhere: the server closes this connection with 4001.
        String deviceId = activity.getSharedPreferences("chitgram_roulette", 0).getString("device_id", null);
        peer = new Peer(server.url());
        assertTrue(peer.connectBlocking(10, TimeUnit.SECONDS));
        peer.send("t", "hello", "device_id", deviceId);
        // The app must move to REPLACED and mark itself not connected, and the screen must then
        // show "#732".
        waitFor(() -> RouletteManager.state == CallState.REPLACED);
        assertEquals(false, RouletteManager.connected);
        waitFor(() -> ScreenText.of(screen.getFragmentView()).contains("#732"));
    }
}
