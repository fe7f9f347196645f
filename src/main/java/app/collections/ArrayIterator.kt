/*
 * One iterator type walks five kinds of source, and the constructor used sets which one through
 * kind. The sources are a sorted array map giving immutable key-value entries, a BinaryDigits
 * value giving BinaryChunk bits from the highest index down, a plain array, a StringPairList
 * giving Attribute objects, and an IndexedList. hasNext, next and remove each branch on kind and
 * share the position cursor, so remove on a StringPairList only works right after next.
 */
package app.collections

import app.list.IndexedList
import app.markup.Attribute
import app.markup.StringPairList
import java.util.AbstractMap

/**
 * Iterator over one of several sources; [kind] selects which one.
 */
open class ArrayIterator : MutableIterator<Any?> {
    val kind: Int
    val source: Any
    /**
     * Cursor into source; it counts up for most kinds, but for BinaryDigits it counts down from
     * length minus one and iteration ends once it drops below zero.
     */
    var position: Int = 0

    constructor(array: Array<out Any?>) {
        kind = 2
        source = array
    }

    private fun noOp() {}

    final override fun hasNext(): Boolean {
        return when (kind) {
            0 -> position < (source as SortedArrayMap).keys.size
            1 -> position >= 0
            2 -> position < (source as Array<*>).size
            3 -> position < (source as StringPairList).size
            else -> position < (source as IndexedList).count()
        }
    }

    final override fun next(): Any? {
        return when (kind) {
            0 -> {
                val map = source as SortedArrayMap
                val keys = map.keys
                val index = position
                val key = keys[index]
                val value = map.values[index]
                position = index + 1
                AbstractMap.SimpleImmutableEntry(key, value)
            }
            1 -> {
                val index = position
                val chunk = BinaryChunk()
                // Bit number index sets isOne and chunkSize is that bit's power of two; for
                // example, index 3 with value 0b1010 gives isOne true and chunkSize 8.
                chunk.isOne = ((source as BinaryDigits).value and (1L shl index)) != 0L
                chunk.chunkSize = Math.pow(2.0, index.toDouble()).toInt()
                position--
                chunk
            }
            2 -> try {
                (source as Array<*>)[position++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // The post-increment already moved position past the end, so stepping it back
                // leaves it at size and hasNext keeps returning false.
                position--
                val message = e.message
                throw NoSuchElementException(message)
            }
            3 -> {
                val attributes = source as StringPairList
                val values = attributes.values
                val index = position
                var value = values[index]
                val key = attributes.keys[index]
                // A missing value is replaced by an empty string, but a null or blank key throws.
                if (value == null) {
                    value = ""
                }
                val attribute = Attribute()
                if (key == null) {
                    throw IllegalArgumentException("Object must not be null")
                }
                // Same trimming rule as java.lang.String.trim()
                attribute.key = key.trim { it <= ' ' }
                if (key.trim { it <= ' ' }.length == 0) {
                    throw IllegalArgumentException("String must not be empty")
                }
                attribute.value = value
                attribute.parent = attributes
                // position moves only after the attribute is fully built, so a throwing entry
                // leaves the cursor on that entry.
                position++
                attribute
            }
            else -> {
                // Checks bounds through hasNext first rather than relying on get to fail.
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                (source as IndexedList).get(position++)
            }
        }
    }

    final override fun remove() {
        when (kind) {
            0 -> throw UnsupportedOperationException("Can't remove elements from ImmutableSortedMap")
            // Removal is a silent no-op for BinaryDigits.
            1 -> return
            2 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            3 -> {
                val attributes = source as StringPairList
                // The element to drop is the one next last returned, at position minus one, and
                // the cursor steps back so the shifted successor comes next; for example, size 4
                // and position 2 drop index 1, copy the two later pairs down one slot and shrink
                // size to 3.
                val next = position
                val index = next - 1
                position = index
                val size = attributes.size
                if (index >= size) {
                    throw IllegalArgumentException("Must be false")
                }
                val moved = size - index - 1
                if (moved > 0) {
                    val keys = attributes.keys
                    System.arraycopy(keys, next, keys, index, moved)
                    val values = attributes.values
                    System.arraycopy(values, next, values, index, moved)
                }
                // After the shift the old last slot still holds a copy of its entry, so it is
                // nulled once size shrinks.
                val last = attributes.size - 1
                attributes.size = last
                attributes.keys[last] = null
                attributes.values[last] = null
                return
            }
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }

    constructor(list: IndexedList) {
        kind = 4
        source = list
    }

    /**
     * Starts at a caller-given index, so iteration can begin partway through the map.
     */
    constructor(map: SortedArrayMap, start: Int) {
        kind = 0
        source = map
        position = start
    }

    constructor(attributes: StringPairList) {
        kind = 3
        source = attributes
        position = 0
    }

    constructor(digits: BinaryDigits) {
        kind = 1
        source = digits
        position = digits.length - 1
    }
}
