// Stand-in for a relocated HTTP/2 library's header: a name and value as byte strings.
package net.lorralin;

import eg.ByteString;

public final class b_2 {
    /** The ":authority" pseudo header name. */
    public static final ByteString h = ByteString.of(":authority");

    public final ByteString a;
    public final ByteString b;
    /** Size the HPACK dynamic table counts for this entry. */
    public final int hpackSize;

    public b_2(ByteString name, ByteString value) {
        this.a = name;
        this.b = value;
        this.hpackSize = name.d() + value.d() + 32;
    }

    public b_2(String name, String value) {
        this(ByteString.of(name), ByteString.of(value));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a) && b.equals(((b_2) other).b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return a.utf8() + ": " + b.utf8();
    }
}
