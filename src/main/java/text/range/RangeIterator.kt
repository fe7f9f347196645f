/*
 * Steps through an arithmetic run of codes from a start value to a last value. It hands each one
 * out as a Char or a boxed Int, depending on which constructor built it. Each constructor decides
 * up front whether any value exists, and nextInt then advances by step until it returns last.
 */
package text.range

class RangeIterator: MutableIterator<Any> {

    constructor(start: Char, last: Char, step: Int) {
        mode = 0
        this.step = step
        this.last = last.code
        hasMore = if (step > 0) start <= last else start >= last
        // When the range is empty, nextValue is set to last, so the first nextInt call lands in
        // the last branch with hasMore false and throws NoSuchElementException.
        nextValue = if (hasMore) start.code else last.code
    }

    constructor(start: Int, last: Int, step: Int) {
        mode = 1
        this.step = step
        this.last = last
        hasMore = if (step > 0) start <= last else start >= last
        nextValue = if (hasMore) start else last
    }

    // 0 hands out chars, 1 hands out ints
    val mode: Int
    var nextValue: Int
    var hasMore: Boolean
    val step: Int
    val last: Int

    override fun hasNext() = hasMore

    override fun next(): Any {
        val value = nextInt()
        return if (mode == 0) value.toChar() else value
    }

    fun nextInt(): Int {
        val nextInt = nextValue
        
        // Iteration ends only when a value equals last exactly. For example, start 1, last 7 and
        // step 3 yield 1, 4 and 7, and hasMore is then false.
        if (nextInt == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            nextValue = nextInt + step
        }
        return nextInt
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

}
