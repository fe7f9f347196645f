package org.renrarix.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.UserConfig

/**
 * Voice dictation: listens through the system speech recognizer in the speak language
 * ("dictation_from", empty for the device language) and hands the recognised text to [onText],
 * first translated into "dictation_to" when one is chosen (empty for no translation). Both codes
 * live in the "db" preferences, which the settings backup syncs. DictationRunnable mode 0 starts
 * listening and any other mode stops.
 */
class VoiceDictation(private val context: Context, private val onText: (String) -> Unit) {
    private var recognizer: SpeechRecognizer? = null

    private fun start() {
        stop()
        if (!SpeechRecognizer.isRecognitionAvailable(context)) return
        val speech = SpeechRecognizer.createSpeechRecognizer(context)
        recognizer = speech
        speech.setRecognitionListener(object : RecognitionListener {
            override fun onResults(results: Bundle?) {
                val heard = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                stop()
                if (!heard.isNullOrBlank()) deliver(heard)
            }

            override fun onError(error: Int) {
                stop()
            }

            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        val speakLang = getSpeakLang(context)
        if (speakLang.isNotBlank()) intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, speakLang)
        speech.startListening(intent)
    }

    private fun stop() {
        val speech = recognizer ?: return
        recognizer = null
        speech.stopListening()
        speech.destroy()
    }

    /** Passes the text on as heard, or its translation when a translation language is chosen (the heard text when it fails). */
    private fun deliver(heard: String) {
        val toLang = getTranslateLang(context)
        if (toLang.isBlank()) {
            onText(heard)
            return
        }
        TranslateRunnable(heard, toLang, UserConfig.selectedAccount, 0,
            VoiceTranslate.Callback { translated -> onText(translated ?: heard) }, 0).run()
    }

    companion object {
        private const val KEY_SPEAK = "dictation_from"
        private const val KEY_TRANSLATE = "dictation_to"

        @Volatile
        private var loaded = false
        private var speakLang = ""
        private var translateLang = ""

        @Synchronized
        private fun ensureLoaded(context: Context) {
            if (loaded) return
            val prefs = context.getSharedPreferences("db", Context.MODE_PRIVATE)
            speakLang = prefs.getString(KEY_SPEAK, "") ?: ""
            translateLang = prefs.getString(KEY_TRANSLATE, "") ?: ""
            loaded = true
        }

        /** The speak language code, empty for the device language. */
        @JvmStatic
        fun getSpeakLang(context: Context): String {
            ensureLoaded(context)
            return speakLang
        }

        /** The translation language code, empty for none. */
        @JvmStatic
        fun getTranslateLang(context: Context): String {
            ensureLoaded(context)
            return translateLang
        }

        @JvmStatic
        @Synchronized
        fun setSpeakLang(context: Context, code: String) {
            ensureLoaded(context)
            speakLang = code
            context.getSharedPreferences("db", Context.MODE_PRIVATE).edit().putString(KEY_SPEAK, code).apply()
        }

        @JvmStatic
        @Synchronized
        fun setTranslateLang(context: Context, code: String) {
            ensureLoaded(context)
            translateLang = code
            context.getSharedPreferences("db", Context.MODE_PRIVATE).edit().putString(KEY_TRANSLATE, code).apply()
        }

        /** Re-reads both codes (after a restore of the settings). */
        @JvmStatic
        fun reloadFromPrefs() {
            synchronized(this) { loaded = false }
            ensureLoaded(ApplicationLoader.applicationContext)
        }

        @JvmStatic
        fun startListening(dictation: VoiceDictation) {
            dictation.start()
        }

        @JvmStatic
        fun stopListening(dictation: VoiceDictation) {
            dictation.stop()
        }
    }
}
