package app.selnenex

/** Layout arithmetic of the tab icons. */
object AppState {
    /** Position of cell [index] of a grid: cells start at [start] and are [step] apart in a design box scaled by [scale], from [origin]. */
    @JvmStatic
    fun gridOffset(index: Int, step: Float, start: Float, scale: Float, origin: Int): Float = origin + (start + index * step) * scale
}
