package app.roulette

/**
 * Names and colours the roulette shows for a partner and a state. A partner is known only by the
 * session id, so the name is a short number made from it.
 */
object NameGenerator {
    /** Background gradients (three stops each) by state: idle, searching, in call, ended, error. */
    @JvmField val AVATAR_COLORS_A = intArrayOf(0xFF1E3A6E.toInt(), 0xFF2B5DA8.toInt(), 0xFF3D6FD9.toInt())
    @JvmField val AVATAR_COLORS_B = intArrayOf(0xFF3B2470.toInt(), 0xFF5B3AA8.toInt(), 0xFF7C5BD6.toInt())
    @JvmField val AVATAR_COLORS_C = intArrayOf(0xFF0F4D3A.toInt(), 0xFF1B7A5A.toInt(), 0xFF27A57A.toInt())
    @JvmField val AVATAR_COLORS_D = intArrayOf(0xFF2A3140.toInt(), 0xFF3C4659.toInt(), 0xFF526078.toInt())
    @JvmField val AVATAR_COLORS_E = intArrayOf(0xFF5C1A1A.toInt(), 0xFF8A2626.toInt(), 0xFFB83434.toInt())

    val avatarColorsA: IntArray
        get() = AVATAR_COLORS_A

    /** The same session id always gives the same name, for example "#0427"; no session gives "". */
    @JvmStatic
    fun generateDisplayName(sessionId: String?): String {
        if (sessionId == null) return ""
        return String.format(java.util.Locale.US, "#%04d", Math.floorMod(sessionId.hashCode(), 10000))
    }

    /**
     * The title of a report reason. The app's title table gives only "nudity" its own number
     * (callers ask it directly), so the reason's key is the title.
     */
    @JvmStatic
    fun reportReasonTitle(reason: String): String = reason
}
