package app.command

/** A bot command: its name (without the slash) and its description. */
class Command(@JvmField val name: String, @JvmField val description: String)
