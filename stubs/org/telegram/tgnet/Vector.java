// Stand-in for the base messenger's TL vector: a list of TL objects read one by one with a deserializer.
package org.telegram.tgnet;

import java.util.ArrayList;

public class Vector extends TLObject {
    public final ArrayList<Object> objects = new ArrayList<>();

    public interface TLDeserializer {
        TLObject deserialize(InputSerializedData stream, int constructor, boolean exception);
    }

    public static Vector read(InputSerializedData stream, TLDeserializer deserializer, boolean exception) {
        Vector vector = new Vector();
        int count = stream.readInt32(exception);
        for (int i = 0; i < count; i++) {
            vector.objects.add(deserializer.deserialize(stream, stream.readInt32(exception), exception));
        }
        return vector;
    }
}
