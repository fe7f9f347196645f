/*
 * Represents an instant as whole seconds plus nanoseconds, range-checked on construction.
 * Instances are ordered by seconds and then nanoseconds, and equality follows that ordering. They
 * are written to a parcel as a long followed by an int, which TimestampCreator reads back.
 */
package timestamp

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Timestamp(
    val seconds: Long,
    val nanoseconds: Int,
) : Comparable<Timestamp>,
    Parcelable {
    init {
        ExecutorComponent.validate(nanoseconds, seconds)
    }

    /**
     * A Date at -1500 ms gives seconds -1 and a remainder of -500,000,000 nanoseconds. Because the
     * nanoseconds are negative, this becomes seconds -2 and nanoseconds 500,000,000.
     */
    constructor(date: Date) : this(date.fromDate().first, date.fromDate().second)

    override fun describeContents() = 0

    override fun equals(other: Any?) = other === this || other is Timestamp && compareToTimestamp(other) == 0

    // Mixes both halves of the seconds value with the nanoseconds.
    override fun hashCode() = (seconds.toInt() * 1369 + (seconds shr 32).toInt()) * 37 + nanoseconds

    override fun compareTo(other: Timestamp) = compareToTimestamp(other)

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeLong(seconds)
        dest.writeInt(nanoseconds)
    }

    /**
     * Folding keeps the first non-zero comparison, so nanoseconds decide only when the seconds are
     * equal.
     */
    fun compareToTimestamp(other: Timestamp): Int =
        listOf<Timestamp.() -> Comparable<*>>(Timestamp::seconds, Timestamp::nanoseconds).fold(0) { item, selector ->
            item.takeIf { it != 0 } ?: compareValues(selector(this), selector(other))
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timestamp> = TimestampCreator()

        // Splits epoch milliseconds into seconds and a non-negative nanosecond part.
        private fun Date.fromDate() =
            (time / 1000).let { seconds ->
                val nanoseconds = (time.rem(1000) * 1000000).toInt()
                if (nanoseconds < 0) {
                    Pair(
                        seconds - 1,
                        nanoseconds + 1000000000,
                    )
                } else {
                    Pair(seconds, nanoseconds)
                }
            }
    }
}
