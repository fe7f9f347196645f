package app.input

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.premium.PremiumManager
import app.queue.Queues
import app.tasks.IndexedTask
import com.chatgram.messenger.R
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.a20
import org.telegram.messenger.ae
import org.telegram.messenger.bt
import org.telegram.messenger.dq
import org.telegram.messenger.h0_2
import org.telegram.messenger.m5_2
import org.telegram.messenger.qj_2
import org.telegram.messenger.v0_2

/**
 * Posts a notification whenever an incoming message contains one of the user's keywords.
 *
 * Gated by the `keyword_enabled` toggle (default OFF) so it's invisible until the
 * user turns it on. Words live in SharedPreferences as a newline-separated list;
 * the free tier allows 2, premium allows 300.
 */
object KeywordNotifier : bt {

    val preferences = lazy {

        v0_2.b.getSharedPreferences("keyword_prefs", Context.MODE_PRIVATE)

    }
    private val prefs: SharedPreferences by preferences

    // Trimmed keywords, cached so the per-message path doesn't re-read prefs.
    @Volatile private var cachedWords: List<String>? = null

    // Dedupe key (account:peer:msgId) so one message can't ping twice; cleared when large.
    private val notifiedKeys = HashSet<String>()

    @Volatile private var registered = false

    fun isEnabled(): Boolean = prefs.getBoolean("keyword_enabled", false)

    fun getKeywords(): List<String> {

        // Only saveKeywords refreshes this cache; other writes to the prefs stay unseen until
        // restart.
        cachedWords?.let { return it }

        val raw = prefs.getString("keyword_words", "").orEmpty()

        val list = raw.split('\n').map { it.trim() }.filter { it.isNotEmpty() }

        cachedWords = list

        return list

    }

    /** Replaces the whole keyword list (newline-joined) and refreshes the cache. */
    fun saveKeywords(accountId: Int, words: List<String>) {

        val cleaned = words.map { it.trim() }.filter { it.isNotEmpty() }

        // Removing duplicates that ignore case and every shape of apostrophe.
        val unique = cleaned.distinctBy { normalize(it) }

        val limit = if (PremiumManager.isPremiumActive(accountId)) 300 else 2
        // take keeps words in input order, so three words on the free tier keep only the first
        // two.
        val sized = unique.take(limit)

        // The cache is set before the async apply, so readers see the new list at once.
        cachedWords = sized
        prefs.edit().putString("keyword_words", sized.joinToString("\n")).apply()

    }

    /** Lowercases and maps every apostrophe-like glyph to a single ASCII `'`, so
     *  `I'm` == `I’m` == `I`m`. */
    fun normalize(text: String): String {

        val sb = StringBuilder(text.length)

        for (ch in text.lowercase()) {

            when (ch) {

                '’', '‘', 'ʼ', 'ʻ', '´', '`' -> sb.append('\'')

                else -> sb.append(ch)

            }

        }

        return sb.toString()

    }

    fun register() {

        if (registered) return

        registered = true

        h0_2.g3(IndexedTask(3))

    }

    override fun didReceivedNotification(id: Int, account: Int, vararg args: Any?) {

        if (id != 1) return

        if (!isEnabled()) return

        val keywords = getKeywords()

        if (keywords.isEmpty()) return

        // A true third argument marks updates that never ping.
        if (args.getOrNull(2) == true) return

        // An update without a list here is skipped entirely.
        val stored = args.getOrNull(1) as? ArrayList<*> ?: return

        for (obj in stored) {

            val wrapper = obj as qj_2

            val msg = wrapper.k ?: continue

            if (wrapper.Q3()) continue

            if (msg.action != null) continue

            val peerId = qj_2.B0(wrapper.k)

            // The chat with oneself and peers rejected by m5_2.C never ping.
            if (peerId == a20.i(account).n || m5_2.C(peerId)) continue

            val text = wrapper.k.message

            if (text.isNullOrBlank()) continue

            val normalized = normalize(text)

            // Matching is a plain substring test, so "cat" also hits "concatenate".
            val hit = getKeywords().firstOrNull { normalized.contains(normalize(it)) } ?: continue

            val key = "${account}:${peerId}:${wrapper.f1()}"

            if (!notifiedKeys.add(key)) continue

            // Clearing follows the add, so the set stays at most 2001 entries. After a clear, an
            // earlier message can notify again.
            if (notifiedKeys.size > 2000) notifiedKeys.clear()

            val messageId = wrapper.f1()

            // The match is handed on from the background queue, not from the thread delivering
            // updates: the mode-0 handler archives it and posts the alert (false: not alerted yet).
            Queues.background.postRunnable(ae(account, peerId, messageId) { ResultHandler(account, msg, hit, wrapper).invoke(false) })

        }

    }

    fun showNotification(account: Int, keyword: String, wrapper: qj_2) {

        val context = v0_2.b

        // Channels exist only from API 26; below that, the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelId = "chitgram_keywords"

            if (nm.getNotificationChannel(channelId) == null) {

                nm.createNotificationChannel(

                    NotificationChannel(channelId, LanguageCode.getMyTitles(568), NotificationManager.IMPORTANCE_DEFAULT)

                )

            }

        }

        val peerId = qj_2.B0(wrapper.k)

        val controller = dq.t1(account)

        // Negative peer ids are looked up by their positive value and linked as chat_id.
        val senderName: String = if (peerId < 0) {

            controller.N0(-peerId)?.title ?: LanguageCode.getMyTitles(568)

        } else {

            // If both name parts are null, this yields an empty string, not the fallback title.
            controller.b2(peerId)?.let { "${it.first_name ?: ""} ${it.last_name ?: ""}".trim() }

                ?: LanguageCode.getMyTitles(568)

        }

        val builder = NotificationCompat.Builder(context, "chitgram_keywords")

        builder.setSmallIcon(R.drawable.notification)

        builder.setContentTitle("$senderName · «$keyword»")

        builder.setContentText(wrapper.k.message.orEmpty())

        builder.setStyle(NotificationCompat.BigTextStyle().bigText(wrapper.k.message.orEmpty()))

        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)

        builder.setAutoCancel(true)

        // Tap opens the message.
        try {

            val myId = a20.i(account).n

            val link = if (peerId < 0) "chat_id=${-peerId}" else "user_id=$peerId"

            val uri = Uri.parse("tg://openmessage?$link&message_id=${wrapper.f1()}&account_user_id=$myId")

            val openIntent = Intent(Intent.ACTION_VIEW, uri).apply {

                setPackage(context.getPackageName())

                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            }

            // The message id is the request code, so FLAG_UPDATE_CURRENT doesn't retarget another
            // message's pending tap. From Android 12, a mutability flag is required.
            val pi = PendingIntent.getActivity(

                context, wrapper.f1(), openIntent,

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

                else PendingIntent.FLAG_UPDATE_CURRENT,

            )

            if (pi != null) builder.setContentIntent(pi)

        } catch (ignored: Exception) {

        }

        try {

            // Only the low 16 bits of the message id are kept, so ids run from 880100 to 945635.
            // For example, message 70000 (0x11170) gives 880100 + 4464 = 884564, and ids 65536
            // apart share a slot, where the later replaces the earlier.
            NotificationManagerCompat.from(context).notify(null, 880100 + (wrapper.f1() and 0xFFFF), builder.build())

        } catch (ignored: Exception) {

        }

    }

}
