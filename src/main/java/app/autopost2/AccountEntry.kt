package app.autopost2

import org.telegram.tgnet.TLRPC

/**
 * One part of an auto-post task's cloud copy: a scheduled message to oneself whose header line is
 * "#chitgram_autopost v1 <chatId> <tryTime> <scheduleTime> <part> <partCount>" and whose next line
 * holds the part's data.
 */
class AccountEntry(
    @JvmField val id: Int,
    @JvmField val date: Int,
    @JvmField val chatId: Long,
    @JvmField val tryTime: Long,
    @JvmField val scheduleTime: Long,
    @JvmField val part: Int,
    @JvmField val partCount: Int,
    @JvmField val data: String,
) {
    companion object {
        /** The entry a message holds, or null when it is not an auto-post backup part. */
        @JvmStatic
        fun parse(message: TLRPC.Message): AccountEntry? {
            val lines = (message.message ?: return null).split("\n")
            val index = lines.indexOfFirst { it.trim().startsWith("#chitgram_autopost") }
            if (index < 0) return null
            val f = lines[index].trim().split(" ")
            if (f.size < 7 || f[1] != "v1") return null
            return AccountEntry(
                message.id, message.date,
                f[2].toLongOrNull() ?: return null,
                f[3].toLongOrNull() ?: return null,
                f[4].toLongOrNull() ?: return null,
                f[5].toIntOrNull() ?: return null,
                f[6].toIntOrNull() ?: return null,
                lines.getOrNull(index + 1)?.trim() ?: "",
            )
        }
    }
}

/** The cloud copy part under the name the upload code uses. */
typealias AutoPostMessage = AccountEntry
