package app.pool

/** Enum kinds: the index of a constant in the order its declaring type lists them, and kinds held as numbers compared. */
object KindResolver {
    @JvmStatic
    fun ordinalOf(kind: Enum<*>): Int = kind.ordinal

    /** Whether kind a is kind b. */
    @JvmStatic
    fun isSame(a: Int, b: Int): Boolean = a == b
}
