/*
 * Turns restriction codes and minute counts into localized text through LanguageCode.getMyTitles,
 * and formats epoch seconds as day, month and time.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mf.j_2
import mf.q_2
import org.renrarix.utils.LanguageCode

object RestrictionMessages {

    @JvmStatic
    fun describeRestriction(text: String?): String? {
        // Null or empty text gives null. Otherwise the reason comes from j_2.A and the detail from
        // j_2.x, both using ":".
        if (text.isNullOrEmpty()) return null
        val reason = j_2.A(text, ":")
        val detail = j_2.x(text, ":", "")
        return when (reason) {
            "FLOOD" -> {
                val until = q_2.c(detail) ?: 0
                // The detail is read as epoch seconds, with 0 when it cannot be parsed. Only an
                // expiry still in the future gives a message, so 0 or any past time returns null.
                // The multiplication is done in Long so it cannot overflow.
                if (until.toLong() * 1000 > System.currentTimeMillis())
                    LanguageCode.getMyTitles(531).format(formatTimestamp(until))
                else null
            }
            "SPAM" -> LanguageCode.getMyTitles(532)
            "REMOVED" -> LanguageCode.getMyTitles(533).format(detail)
            "SOURCE_GONE" -> LanguageCode.getMyTitles(534)
            "OTHER" -> LanguageCode.getMyTitles(535).format(detail)
            else -> LanguageCode.getMyTitles(535).format(text)
        }
    }

    @JvmStatic
    fun formatDuration(minutes: Int): String {
        val h = minutes / 60
        val m = minutes % 60
        // Exactly 1440 gets its own title. Otherwise, 90 gives title 540 with (1, 30), 120 gives
        // 485 with 2, and 45 or 0 gives 484 with the minutes.
        return when {
            minutes == 1440 -> LanguageCode.getMyTitles(486)
            h > 0 && m > 0 -> LanguageCode.getMyTitles(540).format(h, m)
            h > 0 -> LanguageCode.getMyTitles(485).format(h)
            else -> LanguageCode.getMyTitles(484).format(m)
        }
    }

    @JvmStatic
    fun formatTimestamp(epochSeconds: Int): String {
        // The pattern uses Locale.US and the default time zone. Seconds are widened to Long before
        // multiplying.
        val fmt = SimpleDateFormat("dd.MM HH:mm", Locale.US)
        return fmt.format(Date(epochSeconds * 1000L))
    }
}
