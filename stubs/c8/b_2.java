// Stand-in for Play services' parcel writer under its relocated short name.
package c8;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    /** Writes a presence flag, then the value when there is one. */
    public static void b(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }
}
