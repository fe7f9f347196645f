/*
 * Renders a slice of an array in list style, as in "[a, b, c]", for the owner of that array.
 */
package app.util

import we.d

object ArrayFormatter {

    @JvmStatic
    fun appendElements(
        array: Array<Any?>,
        offset: Int,
        length: Int,
        container: d,
    ): String {
        // The capacity is only a starting size; the builder grows as needed. For example, offset 1
        // and length 2 over [x, y, z] gives "[y, z]".
        val sb = StringBuilder(2 + 3 * length)
        sb.append("[")
        for (i in 0 until length) {
            if (i > 0) {
                sb.append(", ")
            }
            val e = array[offset + i]
            // An element that is the container itself gets a placeholder text instead of its own
            // toString.
            if (e === container) {
                sb.append("(this Collection)")
            } else {
                sb.append(e)
            }
        }
        sb.append("]")
        return sb.toString()
    }
}
