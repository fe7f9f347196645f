/*
 * Models a closed character range; equality and hashing treat every empty range (start after end)
 * as the same value and otherwise compare both ends.
 */
package text.range

class CharRange(
    start: Char,
    endInclusive: Char
) : CharProgression(start, endInclusive) {

    companion object {
        init {
            // Builds an empty range (start after end) when the class loads
            CharRange('\u0001', '\u0000')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            return (start > endInclusive && other.start > other.endInclusive) ||
                    start == other.start && endInclusive == other.endInclusive
        }
        return false
    }

    override fun hashCode(): Int {
        // Example: 'a'..'c' hashes to 31*97+99 = 3106, while every empty range hashes to -1, which
        // keeps hashing consistent with equals.
        return if (start > endInclusive) -1 else (31 * start.code + endInclusive.code)
    }

    override fun toString(): String = "$start..$endInclusive"
}
