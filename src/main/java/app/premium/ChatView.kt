package app.premium

/** A premium payment that went through: premium now runs until [until] (Unix seconds). */
data class ChatView(@JvmField val until: Long)
