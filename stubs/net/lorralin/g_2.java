// Stand-in for a relocated HTTP/2 library's frame log line.
package net.lorralin;

public final class g_2 {
    private static final String[] TYPES = {
            "DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS", "PUSH_PROMISE", "PING", "GOAWAY", "WINDOW_UPDATE", "CONTINUATION"
    };

    private g_2() {
    }

    /** One line naming the frame: direction, stream, length, type and flags. */
    public static String a(boolean inbound, int streamId, int length, byte type, byte flags) {
        int typeIndex = type & 0xff;
        String typeName = typeIndex < TYPES.length ? TYPES[typeIndex] : String.format("0x%02x", typeIndex);
        return String.format("%s 0x%08x %5d %-13s 0x%02x", inbound ? "<<" : ">>", streamId, length, typeName, flags & 0xff);
    }
}
