// Stand-in for the base messenger's connection to its server. Nothing is sent anywhere: each request is
// logged and answered on the UI thread with the response registered for its class, else with a TL_error.
package org.telegram.tgnet;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionsManager {
    private static final ConnectionsManager[] instances = new ConnectionsManager[org.telegram.messenger.UserConfig.MAX_ACCOUNT_COUNT];

    /** Every request sent, in order. */
    public final List<TLObject> sentRequests = new ArrayList<>();
    private final Map<Class<?>, TLObject> responses = new HashMap<>();
    private int lastRequestToken;

    public static synchronized ConnectionsManager getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new ConnectionsManager();
        }
        return instances[account];
    }

    /** The server time in seconds (this host's clock). */
    /** Seconds the server's clock is ahead of this device's (the server time sent with each answer). */
    public int timeDifference;

    public int getCurrentTime() {
        return (int) (System.currentTimeMillis() / 1000) + timeDifference;
    }

    /** Registers the response that requests of this class get from now on. */
    public synchronized void setResponse(Class<? extends TLObject> requestClass, TLObject response) {
        responses.put(requestClass, response);
    }

    /** Tokens of the requests whose caller cancelled them, in order. */
    public final List<Integer> cancelledRequests = new ArrayList<>();

    public synchronized void cancelRequest(int token, boolean notifyServer) {
        cancelledRequests.add(token);
    }

    public int sendRequest(TLObject request, RequestDelegate onComplete) {
        final TLObject response;
        final int token;
        synchronized (this) {
            sentRequests.add(request);
            response = responses.get(request.getClass());
            token = ++lastRequestToken;
        }
        if (onComplete != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (response != null) {
                    onComplete.run(response, null);
                } else {
                    TLRPC.TL_error error = new TLRPC.TL_error();
                    error.code = 400;
                    error.text = "NO_RESPONSE";
                    onComplete.run(null, error);
                }
            });
        }
        return token;
    }

    /** sendRequest whose answer is handed to the callback through the executor. */
    public int sendRequestTyped(TLObject request, java.util.concurrent.Executor executor, RequestDelegate callback) {
        return sendRequest(request, (response, error) -> executor.execute(() -> callback.run(response, error)));
    }

    private static int lastClassGuid = 1;

    /** A new id for one screen's requests and notifications. */
    public static synchronized int generateClassGuid() {
        return lastClassGuid++;
    }

    /** sendRequest with flags (the stand-in server answers every request the same way). */
    public int sendRequest(TLObject request, RequestDelegate onComplete, int flags) {
        return sendRequest(request, onComplete);
    }

    /** Times cleanup was asked for (the stand-in keeps no connections to reset). */
    public int cleanups;

    /** Resets the connections before a new login (cleanup); the stand-in only counts it. */
    public void cleanup(boolean resetKeys) {
        cleanups++;
    }

    /** sendRequest with flags, a connection type and a datacenter (the stand-in server answers every request the same way). */
    public int sendRequest(TLObject request, RequestDelegate onComplete, int flags, int connectionType, int datacenterId) {
        return sendRequest(request, onComplete);
    }

    /** The last value handed to j for each name. */
    public static final java.util.Map<String, Long> resolvedHosts = new java.util.HashMap<>();

    /** A value handed to the connection layer for a name; the stand-in has no native layer and keeps the last value per name. */
    public static synchronized void j(long address, String host) {
        resolvedHosts.put(host, address);
    }

    /** sendRequest under another name. */
    public int sendRequestTyped(TLObject request, RequestDelegate onComplete) {
        return sendRequest(request, onComplete);
    }
}
