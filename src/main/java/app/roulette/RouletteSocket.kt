/*
 * Holds one OkHttp web socket to the roulette server and turns its closing into reconnect
 * scheduling and RouletteManager state changes. connect opens a socket only when helloPayload is
 * set, passing the payload, the next connectionId and this object to a RouletteSocketListener.
 * Both connect and disconnect advance connectionId, so an id held by a listener from an earlier
 * socket no longer matches. handleClosed takes a close code, clears the socket and the timeout
 * task, and may post reconnectTask after a capped exponential delay. It maps codes 4001, 4403 and
 * 4400 to replacement, integrity and bad-hello outcomes.
 */
package app.roulette

import app.buffer.RefreshRunnable
import app.dispatch.DispatchRunnable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.ws.RealWebSocket
import org.json.JSONObject
import org.telegram.messenger.AndroidUtilities
import java.util.Random

internal class RouletteSocket {
    var socket: RealWebSocket? = null
    var helloPayload: JSONObject? = null
    @JvmField var retryCount = 0
    @JvmField var connectionId = 0
    var reconnectEnabled = true

    @JvmField val cancelTimeoutTask = RefreshRunnable(this, 5)
    val reconnectTask = DispatchRunnable(this, 28)

    fun connect() {
        // Without a hello payload nothing is opened and connectionId stays unchanged.
        helloPayload?.let { h ->
            val id = ++connectionId
            // ws/wss schemes are rewritten to http/https before the URL is parsed
            val wsUrl = System.getProperty("chitgram.roulette.url", "wss://server.example/roulette/ws")
            val parseUrl = if (wsUrl.regionMatches(0, "ws:", 0, 3, ignoreCase = true)) {
                "http:" + wsUrl.substring(3)
            } else if (wsUrl.regionMatches(0, "wss:", 0, 4, ignoreCase = true)) {
                "https:" + wsUrl.substring(4)
            } else {
                wsUrl
            }
            // A malformed URL makes HttpUrl.get throw IllegalArgumentException out of connect.
            val rawUrl = HttpUrl.get(parseUrl)

            val builder = Request.Builder()
            builder.url(rawUrl)
            val req = builder.build()
            val client: OkHttpClient = RouletteDefaults.lazyInstance.value as OkHttpClient

            val listener = RouletteSocketListener(
                helloPayload = h,
                connectionId = id,
                socket = this
            )

            // The Random supplies the client frame masks, and a ping interval of 0 turns off
            // automatic pings.
            val ws = RealWebSocket(req, listener, Random(), 0L)
            ws.connect(client)
            socket = ws
        }
    }

    fun disconnect() {
        // The timeout task is cancelled even when no socket is open.
        AndroidUtilities.cancelRunOnUIThread(cancelTimeoutTask)
        val ws = socket ?: return
        // The socket is cleared before close so this object no longer refers to the closing
        // socket. Close code 1000 is a normal closure.
        socket = null
        connectionId++
        try {
            ws.close(1000, null)
        } catch (e: Exception) {
            // Ignore close exceptions
        }
    }

    companion object {
        @JvmStatic fun handleClosed(rouletteSocket: RouletteSocket, code: Int) {
            rouletteSocket.socket = null
            AndroidUtilities.cancelRunOnUIThread(rouletteSocket.cancelTimeoutTask)

            val shouldRetry = !rouletteSocket.reconnectEnabled
                    && code != 4001
                    && code != 4400
                    && code != 4403

            if (shouldRetry) {
                // The exponent is capped at 5. A retryCount of 0 gives 1000 ms, 1 gives 2000 ms
                // and 3 gives 8000 ms, while 5 or more gives 32000 ms, which is cut to 30000 ms.
                // retryCount is not reset here.
                val exp = if (rouletteSocket.retryCount > 5) 5 else rouletteSocket.retryCount
                val delay = (1000L shl exp).coerceAtMost(30000L)
                rouletteSocket.retryCount++
                AndroidUtilities.runOnUIThread(rouletteSocket.reconnectTask, delay)
            }

            // connected is cleared for every close code before the code-specific handling runs.
            RouletteManager.connected = false

            when (code) {
                4001 -> {
                    RouletteManager.clearSession()
                    RouletteManager.integrityPending = false
                    RouletteManager.state = CallState.REPLACED
                    RouletteManager.notifyStateChanged()
                }
                4403 -> {
                    RouletteManager.clearSession()
                    RouletteManager.integrityPending = false
                    RouletteManager.setError(DisconnectReason.INTEGRITY, "integrity_failed")
                }
                4400 -> {
                    RouletteManager.clearSession()
                    RouletteManager.integrityPending = false
                    RouletteManager.setError(DisconnectReason.NETWORK, "bad_hello")
                }
                else -> {
                    // A close while connecting or in a call ends the session as a connect error.
                    // States not listed in either branch are left unchanged.
                    if (RouletteManager.state == CallState.CONNECTING || RouletteManager.state == CallState.IN_CALL) {
                        RouletteManager.clearSession()
                        RouletteManager.setError(DisconnectReason.CONNECT, "disconnect")
                    } else if (RouletteManager.state == CallState.SEARCHING
                        || RouletteManager.state == CallState.CONNECTING_SERVER
                        || RouletteManager.state == CallState.IDLE
                        || RouletteManager.state == CallState.ENDED) {
                        
                        // When no retry is pending, the error text carries the close code, or
                        // reads network when the code is 0. Otherwise the state shows that the
                        // server reconnect is in progress.
                        if (!shouldRetry) {
                            RouletteManager.setError(DisconnectReason.NETWORK, if (code != 0) "close $code" else "network")
                        } else {
                            RouletteManager.state = CallState.CONNECTING_SERVER
                            RouletteManager.notifyStateChanged()
                        }
                    }
                }
            }
        }
    }
}
