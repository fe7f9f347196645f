package app.command

/** The bot commands known to an account, and the names hidden from the command panel. */
class CommandRegistry {
    @JvmField
    val commands = ArrayList<Command>()

    companion object {
        private val registries = HashMap<Int, CommandRegistry>()

        @JvmField
        val hidden = HashSet<String>()

        @JvmStatic
        fun get(account: Int): CommandRegistry = registries.getOrPut(account) { CommandRegistry() }

        @JvmStatic
        fun isHidden(name: String): Boolean = hidden.contains(name)
    }
}
