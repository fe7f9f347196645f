/*
 * Draws a warning card in place of the text of an APK document message, and keeps a saved set of
 * messages the user has chosen to reveal. layoutText takes the caption from build and covers it
 * with a CardSpan sized to the available width, so the span draws the card instead of the
 * characters. confirmReveal shows a dialog whose reveal button is enabled only after a countdown.
 * Pressing that button calls reveal, which stores a dialog-and-message key through allow and posts
 * a rebuilt MessageObject. isAllowed checks that same key set, which is read from preferences once
 * and then kept in memory.
 */
package org.renrarix.utils

import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.view.View
import android.widget.TextView

import androidx.core.graphics.ColorUtils

import com.chatgram.messenger.R

import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.FileLoader
import org.telegram.messenger.MessageObject
import org.telegram.messenger.NotificationCenter
import org.telegram.tgnet.TLRPC
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.Theme

/**
 * ApkCard — APK fayllar uchun ogohlantirish kartochkasi va ko'rsatishga ruxsat.
 */
object ApkCard {

    /**
     * Opened on first use, so the preferences file is not touched until a key is needed.
     */
    private val prefs: SharedPreferences by lazy {
        ApplicationLoader.applicationContext.getSharedPreferences("db", 0)
    }
    private const val PREF = "db"
    private const val KEY_ALLOWED = "apk_allowed"
    private const val COUNTDOWN_SECONDS = 3

    private const val RED = 0xFFE5393D.toInt() // to'liq opak
    /**
     * Upper limit in dp for the card width; layoutText uses the smaller of this and the caller's
     * width.
     */
    private const val MAX_CARD_WIDTH_DP = 300

    /** APK uchun ogohlantirish matni: belgi, sarlavha va fayl nomi. */
    @JvmStatic
    fun build(message: TLRPC.Message): CharSequence {
        val fn = fileName(message)
        val prefix = "\u26A0\uFE0F " + LanguageCode.getMyTitles(579) + " \u00B7 "
        val caption = SpannableString(prefix + fn)
        val flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        // The span covers the whole caption, from 0 to its length, so any tap on it falls on the
        // same span.
        caption.setSpan(RevealSpan(), 0, caption.length, flags)
        return caption
    }

    /**
     * Matnga kartochka chiziladigan ReplacementSpan qo'yiladi.
     * Kartochka availWidth dan va MAX_CARD_WIDTH_DP dan oshmaydi.
     */
    @JvmStatic
    fun layoutText(message: TLRPC.Message, availWidth: Int): CharSequence {
        // The caption from build is copied into a new SpannableString, so adding the card span
        // does not change the value build returned.
        val caption = SpannableString(build(message))
        // For example, with availWidth at 1000px and a density of 3, dp(300) is 900, so the card
        // is 900px wide.
        val w = minOf(availWidth, AndroidUtilities.dp(MAX_CARD_WIDTH_DP.toFloat()))
        // When the message has no document, the size is 0L, and CardSpan then leaves the size out
        // of its meta line.
        caption.setSpan(CardSpan(fileName(message), document(message)?.size ?: 0L, w), 0, caption.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return caption
    }

    /** Ko'rsatishga ruxsat berilganmi. */
    @JvmStatic
    fun isAllowed(message: TLRPC.Message): Boolean =
        allowed().contains("${MessageObject.getDialogId(message)}:${message.id}")

    /**
     * Ogohlantirish dialogi; tugma sanoq tugaguncha o'chiq turadi, bosilganda
     * ruxsat eslab qolinadi va xabar qayta yaratiladi.
     */
    @JvmStatic
    fun confirmReveal(
        fragment: BaseFragment,
        messageObject: MessageObject?
    ) {
        // Returns without showing anything when there is no message to reveal or the fragment has
        // no activity.
        if (messageObject == null || messageObject.messageOwner == null) return
        val a = fragment.parentActivity ?: return
        val title = LanguageCode.getMyTitles(579)
        val message3 = LanguageCode.getMyTitles(580)
        val cancel = LanguageCode.getMyTitles(581)
        val show = LanguageCode.getMyTitles(582)

        val builder = AlertDialog.Builder(a)
        builder.setTitle(title)
        builder.setMessage(message3)
        // The positive button gets no listener, so pressing it only closes the dialog.
        builder.setPositiveButton(cancel, null)
        builder.setNegativeButton(show) { _, _ -> reveal(fragment, messageObject) }
        val d = builder.create()
        fragment.showDialog(d)

        // The button can be looked up only after showDialog, because AlertDialog creates its
        // buttons when it is shown.
        val button = d.getButton(DialogInterface.BUTTON_NEGATIVE) as? TextView
        if (button != null) {
            button.setTextColor(RED)
            // With COUNTDOWN_SECONDS at 3, the button reads "label (3)", then "(2)", then "(1)",
            // one second apart, and is enabled with the plain label about three seconds after the
            // dialog opens.
            tick(d, button, show, COUNTDOWN_SECONDS)
        }
    }

    private fun allow(message: TLRPC.Message) {
        // Works on a copy, so the set already in the cache is never changed in place.
        val set = HashSet<String>(allowed()).also {
            it.add("${MessageObject.getDialogId(message)}:${message.id}")
        }
        allowed = set
        // Writes a new set instead of changing the one returned by getStringSet, because
        // SharedPreferences does not allow its returned set to be modified.
        prefs.edit().putStringSet(KEY_ALLOWED, set).apply()
    }

    /**
     * Memory cache of the keys. It stays null until the first call to allowed(), which fills it
     * from preferences.
     */
    @Volatile
    private var allowed: HashSet<String>? = null
    /**
     * On the first call, the stored set is copied into a new HashSet, with an empty set when
     * nothing is stored, and the copy becomes the cache.
     */
    private fun allowed(): HashSet<String> =
        allowed ?: HashSet(prefs.getStringSet(KEY_ALLOWED, emptySet()).orEmpty()).also {
            allowed = it
        }

    private fun reveal(fragment: BaseFragment, messageObject: MessageObject) {
        val m = messageObject.messageOwner ?: return
        // The key is saved before the rebuilt object is posted, so when isAllowed is called for
        // the new object it already returns true.
        allow(m)
        val currentAccount = fragment.currentAccount
        val self = arrayListOf(
            MessageObject(currentAccount, m, true, true))
        // Sends the single rebuilt MessageObject under the message's dialog id as a
        // replaceMessagesObjects notification.
        NotificationCenter.getInstance(currentAccount).postNotificationName(
            NotificationCenter.replaceMessagesObjects, MessageObject.getDialogId(messageObject.messageOwner), self)
    }

    private fun tick(d: AlertDialog, btn: TextView, label: String, remaining: Int) {
        // Stops the countdown when the dialog has been closed, so no more callbacks are scheduled
        // for a button that is gone.
        if (!d.isShowing) return
        if (remaining <= 0) {
            btn.isEnabled = true; btn.alpha = 1f; btn.text = label; return
        }
        // While counting down, the button is disabled and drawn at 45% alpha.
        btn.isEnabled = false; btn.alpha = 0.45f; btn.text = "$label ($remaining)"
        // Schedules itself again after 1000 ms on the UI thread with one less second. This repeats
        // until remaining reaches 0.
        AndroidUtilities.runOnUIThread(Runnable { tick(d, btn, label, remaining - 1) }, 1000L)
    }

    /** Xabardagi hujjatni qaytaradi (hujjat bo'lmasa — null). */
    private fun document(message: TLRPC.Message): TLRPC.Document? =
        (MessageObject.getMedia(message) as? TLRPC.TL_messageMediaDocument)?.document

    /**
     * Falls back to "file.apk" when there is no document, or when the name is null or blank.
     */
    private fun fileName(message: TLRPC.Message): String =
        document(message)?.let { FileLoader.getDocumentFileName(it) }?.takeIf { !it.isBlank() } ?: "file.apk"

    /**
     * Yopuq kartochka: tepada qizil sarlavha (ogohlantirish), pastda nom,
     * APK yorlig'i, hajm va tugma. Fon deyarli shaffof qizil, chetida qizil kontur.
     */
    class CardSpan(
        name: String,
        size: Long,
        private val cardWidth: Int
    ) : ReplacementSpan() {
        private val pad = AndroidUtilities.dp(12f)
        private val radius = AndroidUtilities.dp(12f).toFloat()
        private val headerH = AndroidUtilities.dp(38f)
        /**
         * The base text size falls back to 16dp when the first value is null. Each paint below
         * scales from this size.
         */
        private val textSize = Theme.o2?.textSize ?: AndroidUtilities.dp(16f).toFloat()

        /**
         * The paints are declared after textSize because textPaint reads that property while these
         * initializers run.
         */
        private val titlePaint = textPaint(0.875f, bold = true).apply { color = Color.WHITE }
        private val namePaint = textPaint(0.94f, bold = true)
        private val metaPaint = textPaint(0.8f, bold = false)
        private val badgePaint = textPaint(0.68f, bold = true).apply { color = RED }
        private val btnPaint = textPaint(0.875f, bold = true).apply { color = RED }

        private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = AndroidUtilities.dp(1f).toFloat()
        }
        private val rr = RectF()
        private val clip = Path()
        private val warn = ApplicationLoader.applicationContext.getDrawable(R.drawable.msg_warning)?.mutate()?.apply {
            colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }

        private val iconSz = AndroidUtilities.dp(18f)
        private val badgeH = AndroidUtilities.dp(20f)
        private val btnH = AndroidUtilities.dp(36f)
        /**
         * Width left for content inside the side padding. For example, a 900px card with pad at
         * 36px gives 828px.
         */
        private val inner = cardWidth - pad * 2
        private val badgeW = badgePaint.measureText("APK") + AndroidUtilities.dp(14f)

        /** Nom layout'i — yaratilganda bir marta o'lchanadi. */
        private val nameLayout: StaticLayout = buildNameLayout(name)
        /**
         * The title is shortened at the end so that it fits beside the warning icon and its 8dp
         * gap.
         */
        private val title = TextUtils.ellipsize(
            LanguageCode.getMyTitles(576), titlePaint,
            (inner - iconSz - AndroidUtilities.dp(8f)).toFloat(), TextUtils.TruncateAt.END
        )
        /**
         * The meta text is the formatted size and a dot, followed by a label, and is shortened to
         * fit to the right of the APK badge.
         */
        private val meta = TextUtils.ellipsize(
            (if (size > 0) AndroidUtilities.formatFileSize(size, false, false) + " \u00B7 " else "")
                    + LanguageCode.getMyTitles(577),
            metaPaint, (inner - badgeW - AndroidUtilities.dp(8f)), TextUtils.TruncateAt.END
        )
        private val btn = TextUtils.ellipsize(
            LanguageCode.getMyTitles(578), btnPaint,
            (inner - AndroidUtilities.dp(24f)).toFloat(), TextUtils.TruncateAt.END
        )

        // sarlavha, nom, yorliq, tugma va chekkalar yig'indisi
        val height: Int =
            headerH + pad + nameLayout.height + AndroidUtilities.dp(8f) + badgeH +
                    AndroidUtilities.dp(14f) + btnH + pad

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            fm?.apply {
                // Sets ascent and top to minus the card height, so the line is made tall enough to
                // hold the whole card above the baseline.
                ascent = -height; top = ascent; descent = 0; bottom = 0
            }
            // The card takes cardWidth whatever the length of the text it replaces.
            return cardWidth
        }

        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val textColor = Theme.x0(null, Theme.Sc, false)
            val subColor = Theme.x0(null, Theme.be, false)

            // The card's bottom edge sits on the baseline y and extends height pixels upward. For
            // example, height of 140dp plus the name's height ends at y.
            val bottomY = y.toFloat()
            val topY = bottomY - height
            rr.set(x, topY, x + cardWidth, bottomY)
            // Background is RED with alpha 0x14 (about 8%), drawn as a rounded rectangle.
            fill.color = ColorUtils.setAlphaComponent(RED, 0x14)
            canvas.drawRoundRect(rr, radius, radius, fill)

            // Clipping to the rounded outline gives the red header rounded top corners while its
            // lower edge stays square.
            clip.reset(); clip.addRoundRect(rr, radius, radius, Path.Direction.CW)
            canvas.save(); canvas.clipPath(clip)
            fill.color = RED
            canvas.drawRect(x, topY, x + cardWidth, topY + headerH, fill)
            canvas.restore()

            // The outline is inset by half the stroke width, and its radius reduced to match, so
            // the whole stroke stays inside the card bounds.
            val h = stroke.strokeWidth / 2
            rr.set(x + h, topY + h, x + cardWidth - h, bottomY - h)
            stroke.color = ColorUtils.setAlphaComponent(RED, 0x66)
            canvas.drawRoundRect(rr, radius - h, radius - h, stroke)

            // Vertical centre of the header. The icon and the title are both centred on it.
            val hy = topY + headerH / 2f
            warn?.run {
                val ix = (x + pad).toInt(); val iy = (hy - iconSz / 2f).toInt()
                setBounds(ix, iy, ix + iconSz, iy + iconSz); draw(canvas)
            }
            canvas.drawText(title, 0, title.length, x + pad + iconSz + AndroidUtilities.dp(8f),
                baselineOf(hy, titlePaint), titlePaint)

            val nameTop = topY + headerH + pad
            canvas.save()
            canvas.translate(x + pad, nameTop)
            // The color is set just before drawing because nameLayout draws with this paint. The
            // extension's red span overrides it for that part.
            namePaint.color = textColor
            nameLayout.draw(canvas)
            canvas.restore()

            // The bottom of the name block includes an 8dp gap, so the badge row starts 8dp below
            // the name.
            val nameBot = nameTop + (AndroidUtilities.dp(8f) + nameLayout.height)
            val by = nameBot + badgeH / 2f
            rr.set(x + pad, nameBot, x + pad + badgeW, nameBot + badgeH)
            fill.color = ColorUtils.setAlphaComponent(RED, 0x29)
            canvas.drawRoundRect(rr, AndroidUtilities.dp(6f).toFloat(), AndroidUtilities.dp(6f).toFloat(), fill)
            // The label is centred horizontally by subtracting half its measured width from the
            // badge centre.
            canvas.drawText("APK", rr.centerX() - badgePaint.measureText("APK") / 2f,
                baselineOf(by, badgePaint), badgePaint)
            metaPaint.color = subColor
            canvas.drawText(meta, 0, meta.length, rr.right + AndroidUtilities.dp(8f),
                baselineOf(by, metaPaint), metaPaint)

            // The button starts 14dp below the badge row, matching the terms in height.
            val btnTop = nameBot + (AndroidUtilities.dp(14f) + badgeH)
            rr.set(x + pad, btnTop, x + cardWidth - pad, btnTop + btnH)
            fill.color = ColorUtils.setAlphaComponent(RED, 0x24)
            canvas.drawRoundRect(rr, AndroidUtilities.dp(10f).toFloat(), AndroidUtilities.dp(10f).toFloat(), fill)
            canvas.drawText(btn, 0, btn.length,
                rr.centerX() - btnPaint.measureText(btn, 0, btn.length) / 2f,
                baselineOf(rr.centerY(), btnPaint), btnPaint)
        }

        private fun buildNameLayout(n: String): StaticLayout {
            val at = n.lastIndexOf('.')
            // at > 0 means a name that begins with its only dot, such as ".apk", is treated as
            // having no extension.
            val extStr = if (at > 0) n.substring(at) else ""
            val base = if (at > 0) n.substring(0, at) else n
            val lines = 2
            // The budget is two lines of width minus the extension and a 12dp margin. For example,
            // with inner at 828px and ".apk" at 60px, dp(12) at 36px gives 1596px.
            var avail = inner * lines.toFloat() - namePaint.measureText(extStr) - AndroidUtilities.dp(12f)
            var lay = makeNameLayout(extStr, base)
            var g = 0
            // uzun nom: 2 satrga sig'guncha o'rtasidan qisqartiriladi (ko'pi bilan 5 marta), kengaytma saqlanadi
            while (lay.lineCount > lines && g++ < 5) {
                // Only the base is shortened in the middle, and the extension is added back whole.
                // avail is cut by 15% on each pass. After 5 passes, the last layout is returned
                // even if it still has more than two lines.
                val body = TextUtils.ellipsize(base, namePaint, avail, TextUtils.TruncateAt.MIDDLE)
                lay = makeNameLayout(extStr, body)
                avail *= 0.85f
            }
            return lay
        }

        /** Nom layout'i; kengaytma qizil rangda. */
        private fun makeNameLayout(ext: String, body: CharSequence): StaticLayout {
            val n = SpannableStringBuilder(body).append(ext)
            if (ext.isNotEmpty()) {
                // Only the extension characters at the end are colored red.
                n.setSpan(ForegroundColorSpan(RED), n.length - ext.length, n.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Wrapped to the inner width with 1dp of extra line spacing.
            return StaticLayout(n, namePaint, inner, Layout.Alignment.ALIGN_NORMAL, 1f,
                AndroidUtilities.dp(1f).toFloat(), false)
        }

        /**
         * Moves the baseline so the glyphs are centred on centerY. For example, with ascent -12
         * and descent 4, the baseline is centerY + 4.
         */
        private fun baselineOf(centerY: Float, p: TextPaint): Float =
            centerY - (p.descent() + p.ascent()) / 2f

        private fun textPaint(scale: Float, bold: Boolean): TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@CardSpan.textSize * scale
            if (bold) typeface = AndroidUtilities.bold()
        }
    }

    /**
     * Its onClick and updateDrawState do nothing, so the text keeps its own colors and a tap runs
     * no code here.
     */
    class RevealSpan : ClickableSpan() {
        override fun onClick(widget: View) {}
        override fun updateDrawState(ds: TextPaint) {}
    }
}
