// Stand-in for a relocated copy of the transport library's event payload.
package app.payload;

public class Payload {
    public final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }
}
