package org.renrarix.utils

import org.telegram.messenger.AndroidUtilities
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

/**
 * Translates one text into a language through the server's translateText request. A step runs as
 * TranslateRunnable: kind 0 starts a translation, any other kind sends it again after the server
 * asked to wait. The answer comes back on the UI thread as TaskRunnable kind 0, which hands it to
 * [handleTranslateResponse]; the callback then gets the translated text, or null when there is none.
 */
object VoiceTranslate {
    /** Receives the translated text, or null when the translation failed. */
    fun interface Callback {
        fun onResult(text: String?)
    }

    /** How many times one text is sent at most (the first send and its retries). */
    const val MAX_ATTEMPTS = 3

    /** The longest wait, in seconds, before a retry. */
    private const val MAX_WAIT_SECONDS = 30

    /** Starts translating [text] into [toLang] on [account]; [attempt] counts the sends so far. */
    @JvmStatic
    fun startTranslation(text: CharSequence?, toLang: String?, account: Int, attempt: Int, callback: Callback) {
        // Nothing to translate, or no language to translate into.
        if (text == null || text.toString().isBlank() || toLang.isNullOrBlank()) {
            callback.onResult(null)
            return
        }
        continueTranslation(text, toLang, account, attempt, callback)
    }

    /** Sends the request for one attempt; the answer is handled on the UI thread. */
    @JvmStatic
    fun continueTranslation(text: CharSequence, toLang: String, account: Int, attempt: Int, callback: Callback) {
        val req = TLRPC.TL_messages_translateText()
        req.flags = 2
        val piece = TLRPC.TL_textWithEntities()
        piece.text = text.toString()
        req.text.add(piece)
        req.to_lang = toLang
        ConnectionsManager.getInstance(account).sendRequest(req) { response, error ->
            AndroidUtilities.runOnUIThread(TaskRunnable(toLang, account, callback, text, attempt, response, error))
        }
    }

    /**
     * The server answered: the translated pieces are joined and passed on. A FLOOD_WAIT error is
     * retried after the given seconds while attempts remain; any other outcome gives null.
     */
    @JvmStatic
    fun handleTranslateResponse(
        toLang: String, account: Int, callback: Callback, text: CharSequence, attempt: Int,
        response: TLObject?, error: TLRPC.TL_error?
    ) {
        if (error == null && response is TLRPC.TL_messages_translateResult) {
            val result = StringBuilder()
            for (piece in response.result) {
                if (piece?.text != null) result.append(piece.text)
            }
            callback.onResult(if (result.isEmpty()) null else result.toString())
            return
        }
        val errorText = error?.text
        if (errorText != null && errorText.startsWith("FLOOD_WAIT_") && attempt + 1 < MAX_ATTEMPTS) {
            val seconds = errorText.substring("FLOOD_WAIT_".length).toIntOrNull() ?: 1
            AndroidUtilities.runOnUIThread(
                TranslateRunnable(text, toLang, account, attempt + 1, callback, 1),
                seconds.coerceIn(1, MAX_WAIT_SECONDS) * 1000L
            )
            return
        }
        callback.onResult(null)
    }
}
