package app.logging

/** Loads the values a [LazyLogger] built for an int array holds, once, on first use. */
fun interface IntArraySource {
    fun load(logger: LazyLogger): IntArray
}
