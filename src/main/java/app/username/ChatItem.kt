package app.username

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of the username field (kind 0): keeps only letters, digits and underscores, at most
 * 32 characters in all.
 */
class ChatItem(@JvmField val kind: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '_') kept.append(c)
        }
        val room = 32 - (dest.length - (dend - dstart))
        val result = if (kept.length > room) kept.substring(0, maxOf(0, room)) else kept.toString()
        return if (result.length == end - start) null else result
    }
}
