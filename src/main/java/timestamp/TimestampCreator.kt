/*
 * Rebuilds a Timestamp by reading the long seconds and then the int nanoseconds, matching
 * writeToParcel's order.
 */
package timestamp

import android.os.Parcel
import android.os.Parcelable

class TimestampCreator :
    Parcelable.Creator<Timestamp> {
    override fun createFromParcel(source: Parcel): Timestamp = Timestamp(source.readLong(), source.readInt())

    override fun newArray(size: Int) = arrayOfNulls<Timestamp>(size)
}
