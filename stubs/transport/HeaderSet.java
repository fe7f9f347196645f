// Stand-in for a relocated copy of gRPC's metadata: header names and values as bytes, in order.
package transport;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class HeaderSet {
    /** Turns a header value's bytes into a value. */
    public interface Codec {
        Object decode(byte[] value);
    }

    public static final Codec stringCodec = value -> new String(value, StandardCharsets.US_ASCII);

    private final ArrayList<byte[]> names = new ArrayList<>();
    private final ArrayList<byte[]> values = new ArrayList<>();

    public void put(String name, String value) {
        names.add(name.getBytes(StandardCharsets.ISO_8859_1));
        values.add(value.getBytes(StandardCharsets.US_ASCII));
    }

    public int getSize() {
        return names.size();
    }

    public byte[] nameAt(int i) {
        return names.get(i);
    }

    /** The last value of the key's header, decoded, or null. */
    public Object get(HeaderKey key) {
        for (int i = names.size() - 1; i >= 0; i--) {
            if (new String(names.get(i), StandardCharsets.ISO_8859_1).equalsIgnoreCase(key.name)) {
                return key.codec.decode(values.get(i));
            }
        }
        return null;
    }
}
