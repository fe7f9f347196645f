// Stand-in for the roulette's signalling server (wss://server.example/roulette/ws): a WebSocket
// server on loopback that greets clients, queues them by mode, pairs two as "matched" (with ICE
// servers), relays signal, chat and contact messages within a session, and ends sessions on
// next / leave / disconnect. startLocal() points the client at it (system property
// chitgram.roulette.url).
package signalling;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class RouletteSignallingServer extends WebSocketServer {
    /** The system property the client reads its server address from. */
    public static final String URL_PROPERTY = "chitgram.roulette.url";
    public static final String PATH = "/roulette/ws";
    static final int MAX_MESSAGE = 64 * 1024;
    static final int MAX_TEXT = 500;
    static final Pattern LINK = Pattern.compile("(?i)(https?://|www\\.|\\b[a-z0-9-]+\\.(com|net|org|me|io|ru|uz)\\b)");

    /** One connected client. */
    static final class Client {
        final WebSocket socket;
        String deviceId;
        boolean greeted;
        String queuedMode;
        Session session;
        final ArrayDeque<Long> chatTimes = new ArrayDeque<>();

        Client(WebSocket socket) {
            this.socket = socket;
        }
    }

    /** Two clients in a call. */
    static final class Session {
        final String id = UUID.randomUUID().toString();
        final String mode;
        final Client offerer;
        final Client answerer;
        final long startedAt = System.currentTimeMillis();
        boolean offererWantsContact;
        boolean answererWantsContact;

        Session(String mode, Client offerer, Client answerer) {
            this.mode = mode;
            this.offerer = offerer;
            this.answerer = answerer;
        }

        Client partnerOf(Client client) {
            return client == offerer ? answerer : offerer;
        }

        int durationSeconds() {
            return (int) ((System.currentTimeMillis() - startedAt) / 1000L);
        }
    }

    private final Map<WebSocket, Client> clients = new HashMap<>();
    private final Map<String, List<Client>> queues = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "roulette-signalling-ping");
        thread.setDaemon(true);
        return thread;
    });
    /** Messages sent and received, for whoever runs the server to look at. */
    public final List<String> log = java.util.Collections.synchronizedList(new ArrayList<>());

    public RouletteSignallingServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /**
     * Starts a server on a free loopback port, waits until it listens, and points the client at
     * it. Returns the server (stop() it when done).
     */
    public static RouletteSignallingServer startLocal() throws InterruptedException {
        RouletteSignallingServer server = new RouletteSignallingServer(0);
        server.start();
        if (!server.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("signalling server did not start");
        }
        System.setProperty(URL_PROPERTY, server.url());
        return server;
    }

    public String url() {
        return "ws://127.0.0.1:" + getPort() + PATH;
    }

    @Override
    public void onStart() {
        // Clients give up a silent connection, so a keep-alive goes to everyone now and then.
        pinger.scheduleWithFixedDelay(this::ping, 10, 10, TimeUnit.SECONDS);
        started.countDown();
    }

    private synchronized void ping() {
        for (Client client : clients.values()) {
            send(client, j("t", "ping"));
        }
    }

    @Override
    public void stop(int timeout) throws InterruptedException {
        pinger.shutdownNow();
        super.stop(timeout);
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (!PATH.equals(handshake.getResourceDescriptor())) {
            conn.close(4400, "bad_path");
            return;
        }
        clients.put(conn, new Client(conn));
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Client client = clients.remove(conn);
        if (client != null) {
            leaveQueue(client);
            endSession(client, "left", "partner_left");
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        log.add("error " + ex);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        Client client = clients.get(conn);
        if (client == null) {
            return;
        }
        log.add("<- " + text);
        if (text.length() > MAX_MESSAGE) {
            error(client, "too_large");
            return;
        }
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException e) {
            error(client, "bad_json");
            return;
        }
        String type = message.optString("t");
        if (!client.greeted && !"hello".equals(type)) {
            conn.close(4400, "bad_hello");
            return;
        }
        switch (type) {
            case "hello":
                hello(client, message);
                break;
            case "search":
                search(client, message.optString("mode"));
                break;
            case "cancel":
                leaveQueue(client);
                send(client, j("t", "cancelled"));
                break;
            case "next":
                if (client.session == null) {
                    error(client, "no_session");
                    return;
                }
                String mode = client.session.mode;
                endSession(client, "next", "partner_left");
                search(client, mode);
                break;
            case "leave":
                leaveQueue(client);
                endSession(client, "left", "partner_left");
                break;
            case "signal":
                if (inSession(client, message)) {
                    JSONObject data = message.optJSONObject("data");
                    if (data == null) {
                        error(client, "bad_signal");
                        return;
                    }
                    relay(client, j("t", "signal", "session", client.session.id, "data", data));
                }
                break;
            case "chat":
                chat(client, message);
                break;
            case "contact_request":
                contactRequest(client, message);
                break;
            case "contact":
                contact(client, message);
                break;
            case "report":
                if (message.optString("session").isEmpty()) {
                    error(client, "no_session");
                    return;
                }
                send(client, j("t", "reported"));
                break;
            case "block":
                if (message.optString("session").isEmpty()) {
                    error(client, "no_session");
                    return;
                }
                send(client, j("t", "blocked"));
                break;
            default:
                error(client, "unknown_type");
        }
    }

    private void hello(Client client, JSONObject message) {
        String deviceId = message.optString("device_id");
        if (deviceId.isEmpty()) {
            client.socket.close(4400, "bad_hello");
            return;
        }
        // A device has one connection: an older one is replaced.
        for (Client other : new ArrayList<>(clients.values())) {
            if (other != client && deviceId.equals(other.deviceId)) {
                leaveQueue(other);
                endSession(other, "left", "partner_left");
                other.socket.close(4001, "replaced");
                clients.remove(other.socket);
            }
        }
        client.deviceId = deviceId;
        client.greeted = true;
        send(client, j("t", "hello"));
    }

    private void search(Client client, String mode) {
        if (!"voice".equals(mode) && !"video".equals(mode)) {
            error(client, "bad_mode");
            return;
        }
        if (client.session != null) {
            return;
        }
        leaveQueue(client);
        List<Client> queue = queues.computeIfAbsent(mode, k -> new ArrayList<>());
        if (queue.isEmpty()) {
            queue.add(client);
            client.queuedMode = mode;
            send(client, j("t", "queued", "waiting", queue.size()));
            return;
        }
        Client partner = queue.remove(0);
        partner.queuedMode = null;
        Session session = new Session(mode, partner, client);
        partner.session = session;
        client.session = session;
        matched(session, partner, "offerer");
        matched(session, client, "answerer");
    }

    private void matched(Session session, Client client, String role) {
        JSONArray iceServers = new JSONArray().put(j(
                "urls", new JSONArray().put("turn:127.0.0.1:3478?transport=udp"),
                "username", session.id,
                "credential", Integer.toHexString(session.id.hashCode())));
        send(client, j("t", "matched", "session", session.id, "role", role, "mode", session.mode, "ice_servers", iceServers));
    }

    private void leaveQueue(Client client) {
        if (client.queuedMode != null) {
            List<Client> queue = queues.get(client.queuedMode);
            if (queue != null) {
                queue.remove(client);
            }
            client.queuedMode = null;
        }
    }

    /** Ends the client's session: it is told ownReason, its partner partnerReason. */
    private void endSession(Client client, String ownReason, String partnerReason) {
        Session session = client.session;
        if (session == null) {
            return;
        }
        Client partner = session.partnerOf(client);
        client.session = null;
        partner.session = null;
        int duration = session.durationSeconds();
        send(client, j("t", "ended", "session", session.id, "reason", ownReason, "duration", duration));
        send(partner, j("t", "ended", "session", session.id, "reason", partnerReason, "duration", duration));
    }

    private boolean inSession(Client client, JSONObject message) {
        if (client.session == null || !client.session.id.equals(message.optString("session"))) {
            error(client, "no_session");
            return false;
        }
        return true;
    }

    private void chat(Client client, JSONObject message) {
        if (!inSession(client, message)) {
            return;
        }
        if (!"video".equals(client.session.mode)) {
            error(client, "video_only");
            return;
        }
        String text = message.optString("text").trim();
        if (text.isEmpty() || text.length() > MAX_TEXT) {
            error(client, "bad_text");
            return;
        }
        if (LINK.matcher(text).find()) {
            error(client, "links_blocked");
            return;
        }
        long now = System.currentTimeMillis();
        while (!client.chatTimes.isEmpty() && now - client.chatTimes.peekFirst() > 60_000L) {
            client.chatTimes.pollFirst();
        }
        if (client.chatTimes.size() >= 30) {
            error(client, "rate_limited");
            return;
        }
        client.chatTimes.addLast(now);
        relay(client, j("t", "chat", "session", client.session.id, "text", text));
        send(client, j("t", "chat_sent", "session", client.session.id));
    }

    private void contactRequest(Client client, JSONObject message) {
        if (!inSession(client, message)) {
            return;
        }
        Session session = client.session;
        if (client == session.offerer) {
            session.offererWantsContact = true;
        } else {
            session.answererWantsContact = true;
        }
        relay(client, j("t", "contact_request", "session", session.id));
        if (session.offererWantsContact && session.answererWantsContact) {
            JSONObject ready = j("t", "contact_ready", "session", session.id);
            send(session.offerer, ready);
            send(session.answerer, ready);
        }
    }

    private void contact(Client client, JSONObject message) {
        if (!inSession(client, message)) {
            return;
        }
        Session session = client.session;
        if (!session.offererWantsContact || !session.answererWantsContact) {
            error(client, "no_consent");
            return;
        }
        JSONObject data = message.optJSONObject("data");
        if (data == null) {
            error(client, "bad_contact");
            return;
        }
        relay(client, j("t", "contact", "session", session.id, "data", data));
    }

    private void relay(Client from, JSONObject message) {
        send(from.session.partnerOf(from), message);
    }

    private void error(Client client, String code) {
        send(client, j("t", "error", "code", code));
    }

    private void send(Client client, JSONObject message) {
        if (client.socket.isOpen()) {
            String text = message.toString();
            log.add("-> " + text);
            client.socket.send(text);
        }
    }

    /** A message from key/value pairs. */
    static JSONObject j(Object... pairs) {
        JSONObject message = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                message.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return message;
    }
}
