package app.pool

/** Index of an enum constant in the order its declaring type lists them. */
object KindResolver {
    @JvmStatic
    fun ordinalOf(kind: Enum<*>): Int = kind.ordinal
}
