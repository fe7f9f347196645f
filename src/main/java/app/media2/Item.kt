/*
 * Holds one timestamped typed value; hashCode and the data-class equality both use all three
 * fields.
 */
package app.media2

data class Item(val timestamp: Long, val type: String, val value: String) {
    override fun hashCode(): Int = (type.hashCode() * 31 + value.hashCode()) * 31 + timestamp.hashCode()

    override fun toString(): String = "Item(type=$type, value=$value, at=$timestamp)"
}
