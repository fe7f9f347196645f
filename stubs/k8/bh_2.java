// Stand-in for ML Kit's relocated recognized text parcel: the text blocks read, joined by new lines.
package k8;

import android.os.Parcel;
import android.os.Parcelable;

public final class bh_2 implements Parcelable {
    public final String text;

    public bh_2(String text) {
        this.text = text;
    }

    public static final Parcelable.Creator<bh_2> CREATOR = new Parcelable.Creator<bh_2>() {
        @Override
        public bh_2 createFromParcel(Parcel source) {
            return new bh_2(source.readString());
        }

        @Override
        public bh_2[] newArray(int size) {
            return new bh_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
