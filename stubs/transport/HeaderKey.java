// Stand-in for a relocated copy of gRPC's metadata key: a header name and the codec of its value.
package transport;

public class HeaderKey {
    public final String name;
    public final HeaderSet.Codec codec;

    public HeaderKey(String name, HeaderSet.Codec codec) {
        this.name = name;
        this.codec = codec;
    }
}
