package app.context

/** The context type under its other name. */
typealias h = Context2

/** A context element under its other name. */
typealias f_2 = Element

/** An element key under its other name. */
typealias g_2 = Key

/**
 * Holds the empty context under its other name.
 */
object i_2 {
    @JvmField
    val a: Context2 = EmptyContext
}
