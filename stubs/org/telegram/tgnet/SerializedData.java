// Stand-in for the base messenger's TL byte stream: little-endian values read from a file or written to a growing buffer.
package org.telegram.tgnet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SerializedData implements InputSerializedData {
    private ByteBuffer in;
    private ByteArrayOutputStream out;

    public SerializedData() {
        out = new ByteArrayOutputStream();
    }

    public SerializedData(int size) {
        out = new ByteArrayOutputStream(Math.max(size, 16));
    }

    public SerializedData(byte[] data) {
        in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    public SerializedData(File file) throws IOException {
        this(Files.readAllBytes(file.toPath()));
    }

    public void writeInt32(int value) {
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array(), 0, 4);
    }

    public void writeInt64(long value) {
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array(), 0, 8);
    }

    public void writeBool(boolean value) {
        writeInt32(value ? 1 : 0);
    }

    /**
     * Writes a 4-byte length and then unpadded UTF-8 bytes, unlike TL's short length prefix padded
     * to four bytes.
     */
    public void writeString(String value) {
        byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        writeInt32(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Ignores the flag: too few bytes always throw, where the real class returns 0 when it is
     * false.
     */
    public int readInt32(boolean exception) {
        return in.getInt();
    }

    public long readInt64(boolean exception) {
        return in.getLong();
    }

    public boolean readBool(boolean exception) {
        return in.getInt() != 0;
    }

    public String readString(boolean exception) {
        int length = in.getInt();
        byte[] bytes = new byte[length];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Whether unread bytes are left. */
    public boolean hasRemaining() {
        return in != null && in.hasRemaining();
    }

    public byte[] toByteArray() {
        return out == null ? new byte[0] : out.toByteArray();
    }

    public void cleanup() {
    }
}
