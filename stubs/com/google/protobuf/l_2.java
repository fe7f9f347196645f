// Stand-in for protobuf's ByteString under its relocated short name: an immutable run of bytes.
package com.google.protobuf;

public final class l_2 {
    public static final l_2 EMPTY = new l_2(new byte[0]);
    private final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
