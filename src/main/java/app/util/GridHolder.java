package app.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options handed to a remote image labeler, sent as a parcelable.
 */
public class GridHolder implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
