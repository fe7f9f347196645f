package app.media2

/**
 * One part of a settings backup: a scheduled message to oneself with the header
 * "#chitgram_settings v1 <timestamp> <part> <total>" and the part's data on the next line.
 */
data class SettingsMessage(
    val timestamp: Long,
    val part: Int,
    val total: Int,
    val data: String,
    val messageId: Int,
    val date: Int,
)
