// Stand-in for a relocated Play services class under one short name: a log event message type ProtoVersion registers, and the safe-parcel writer (object header, field headers).
package app.util;

import android.os.Parcel;

public final class v6 {
    /** Starts an object with its header id; returns where its length goes. */
    public static int q(Parcel parcel, int headerId) {
        parcel.writeInt(headerId);
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        return start;
    }

    /** Writes a field header: field id and payload size. */
    public static void p(Parcel parcel, int field, int size) {
        parcel.writeInt(size << 16 | field);
    }

    /** Ends the object started at start: writes its length there. */
    public static void r(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start - 4);
        parcel.setDataPosition(end);
    }
}
