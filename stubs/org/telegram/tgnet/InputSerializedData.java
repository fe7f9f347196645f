// Stand-in for the base messenger's TL input stream interface.
package org.telegram.tgnet;

public interface InputSerializedData {
    int readInt32(boolean exception);

    long readInt64(boolean exception);

    boolean readBool(boolean exception);

    String readString(boolean exception);
}
