package app.roulette

import app.ui.DispatchTask2
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONException
import org.json.JSONObject
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.Log2

/**
 * Events of one roulette server connection, handed to the UI thread with the connection's id so
 * that events of a replaced connection are ignored there: the hello goes out on open, each
 * message re-arms the silence timeout and goes to DispatchTask2 (kind 6), a close or failure to
 * RouletteSocket.handleClosed.
 */
internal class RouletteSocketListener(
    val helloPayload: JSONObject,
    val connectionId: Int,
    val socket: RouletteSocket,
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        webSocket.send(helloPayload.toString())
        AndroidUtilities.runOnUIThread(DelayedCheck(connectionId, socket, 1))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = try {
            JSONObject(text)
        } catch (e: JSONException) {
            Log2.error(e)
            return
        }
        AndroidUtilities.runOnUIThread(DelayedCheck(connectionId, socket, 1))
        AndroidUtilities.runOnUIThread(DispatchTask2(connectionId, socket, message, 6))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        AndroidUtilities.runOnUIThread {
            if (connectionId == socket.connectionId) RouletteSocket.handleClosed(socket, code)
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        AndroidUtilities.runOnUIThread(DelayedCheck(connectionId, socket, 0))
    }
}
