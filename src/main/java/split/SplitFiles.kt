package split

import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.RandomAccessFile
import org.renrarix.utils.ApkShield
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AccountController
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.FileLoader
import org.telegram.messenger.Log2
import org.telegram.messenger.MessageWrapper
import org.telegram.ui.ChatActivity
import org.telegram.ui.Components.BulletinFactory

/**
 * Helpers for files stored as numbered parts (`name.001`, `name.002`, …): naming, joining,
 * size limits, part URLs and opening the result.
 */
object SplitFiles {

    /** A part's file name: group 1 is the original name, group 2 the three-digit part number. */
    @JvmField
    val PATTERN = Regex("^(.+)\\.(\\d{3})$")

    /**
     * Appends [parts] (already in part order) after the first one and moves the result to [out].
     * [sizes] are the per-part byte counts used for progress; [progress] reports whole-percent
     * values. The appended parts are deleted once all of them are copied.
     */
    fun joinParts(
        parts: ArrayList<File>,
        sizes: ArrayList<Long>,
        out: File,
        progress: (Int) -> Unit
    ) {
        val total = sizes.sum()
        var copied = sizes[0]
        var lastPct = -1
        // The first part is the destination: it keeps its own bytes and the rest are appended.
        RandomAccessFile(parts[0], "rw").use { dst ->
            dst.setLength(sizes[0])
            try {
                dst.channel.position(sizes[0])
                for (i in 1 until parts.size) {
                    FileInputStream(parts[i]).use { input ->
                        val ch = input.channel
                        val size = ch.size()
                        var done = 0L
                        while (done < size) {
                            val n = ch.transferTo(done, minOf(8L * 1024 * 1024, size - done), dst.channel)
                            if (n <= 0L) throw java.io.IOException("join stalled at part ${i + 1}")
                            done += n
                            copied += n
                            val pct = (copied * 100 / total).toInt()
                            if (pct != lastPct) { lastPct = pct; progress(pct) }
                        }
                    }
                }
                dst.channel.force(false)
            } catch (e: Throwable) {
                // Drop whatever was appended so the first part is left as it was.
                dst.setLength(sizes[0])
                throw e
            }
        }
        for (i in 1 until parts.size) parts[i].delete()
        out.parentFile?.mkdirs()
        // Move into place; fall back to copy+delete only if the rename fails.
        if (!parts[0].renameTo(out)) {
            parts[0].copyTo(out)
            parts[0].delete()
        }
    }

    /**
     * If [message]'s document is a part, returns the original file name shared by all parts and
     * the part number (from 1); otherwise null.
     */
    fun parsePartInfo(message: MessageWrapper): Pair<String, Int>? {
        val name = message.document?.let { FileLoader.getDocumentFileName(it) } ?: return null
        val m = PATTERN.matchEntire(name) ?: return null
        val index = m.groupValues[2].toInt()
        return if (index < 1) null else m.groupValues[1] to index
    }

    /**
     * Where the joined file lives: `joined/<key>/<fileName>` in directory 3. The key is the
     * message's album id, or, when [type] is 1, its document id; null if there is neither.
     */
    fun joinedFileFor(type: Int, fileName: String, message: MessageWrapper): File? {
        val key = message.messageOwner?.grouped_id?.takeIf { it != 0L }
            ?: message.document?.id?.takeIf { type == 1 }
            ?: return null
        val base = FileLoader.getDirectory(3) ?: return null
        val safe = FileLoader.fixFileName(fileName)?.takeIf { !it.isBlank() } ?: "file"
        return File(File(base, "joined/$key"), safe)
    }

    /**
     * The max size of one output file for this account: the server's upload part limit (512 KB
     * parts), capped at 2000 MB (4000 MB for premium), minus 2 MB.
     */
    fun maxSplitSize(account: Int): Long {
        val premium = AccountController.getInstance(account).isPremium()
        val tuned = DialogFilterManager.getInstance(account).let { if (premium) it.uploadMaxFilePartsPremium else it.uploadMaxFileParts }
        val cap = if (premium) 4000L * 1024L * 1024L else 2000L * 1024L * 1024L
        val partSize = if (tuned > 0) tuned * 512L * 1024L else cap
        return minOf(partSize, cap) - 2L * 1024 * 1024
    }

    /**
     * Opens a downloaded file. APKs from other users are refused while ApkShield is on; an error
     * bulletin is shown if the file can't be opened.
     */
    fun openFile(chat: ChatActivity, file: File, fileName: String, message: MessageWrapper) {
        if (!message.isOutOwner() && ApkShield.isEnabled() && fileName.endsWith(".apk", true)) {
            BulletinFactory.of(chat).createErrorBulletin(LanguageCode.getMyTitles(377), null).show()
            return
        }
        val opened = try {
            AndroidUtilities.openForView(file, fileName, null, chat.parentActivity, chat.resourceProvider, false)
        } catch (e: Exception) {
            Log2.e(e)
            false
        }
        if (!opened) {
            BulletinFactory.of(chat).createErrorBulletin(LanguageCode.getMyTitles(587), null).show()
        }
    }

    /**
     * Parses `/examples-split/<base64 path>/<offset>/<length>/…` into the part of a local file it
     * names, or null if [url] is not such a URL or is malformed.
     */
    fun parsePartUrl(url: String?): FilePart? {
        if (url != null && url.startsWith("/examples-split/")) {
            val rest = url.substring(16)
            val fields = rest.split('/')
            if (fields.size == 4) {
                try {
                    val bytes = Base64.decode(fields[0], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                    val file = File(String(bytes, Charsets.UTF_8))
                    val offset = fields[1].toLong()
                    val length = fields[2].toLong()
                    if (offset >= 0L && length > 0L) {
                        val part = FilePart(0)
                        part.file = file
                        part.offset = offset
                        part.length = length
                        return part
                    }
                } catch (e: Exception) {
                    // malformed URL: not a part
                }
            }
        }
        return null
    }

}
