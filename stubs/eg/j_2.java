// Stand-in for a relocated I/O library's in-memory byte buffer: a circular list of segments, a the head and b the byte count.
package eg;

import java.io.EOFException;

public class j_2 implements u_2 {
    public w_2 a;
    public long b;

    private w_2 writableSegment(int minimumCapacity) {
        if (a == null) {
            w_2 segment = x_2.take();
            segment.next = segment;
            segment.prev = segment;
            a = segment;
            return segment;
        }
        w_2 tail = a.prev;
        if (tail.c + minimumCapacity > w_2.SIZE) {
            tail = tail.push(x_2.take());
        }
        return tail;
    }

    private void consumed(w_2 segment) {
        if (segment.b == segment.c) {
            a = segment.a();
            x_2.a(segment);
        }
    }

    public j_2 write(byte[] source, int offset, int byteCount) {
        b_2.d(source.length, offset, byteCount);
        int end = offset + byteCount;
        while (offset < end) {
            w_2 tail = writableSegment(1);
            int toCopy = Math.min(end - offset, w_2.SIZE - tail.c);
            System.arraycopy(source, offset, tail.a, tail.c, toCopy);
            offset += toCopy;
            tail.c += toCopy;
        }
        b += byteCount;
        return this;
    }

    public j_2 write(ByteString byteString) {
        return write(byteString.data, 0, byteString.data.length);
    }

    /** Writes one byte. */
    public j_2 O(int value) {
        w_2 tail = writableSegment(1);
        tail.a[tail.c++] = (byte) value;
        b += 1;
        return this;
    }

    @Override
    public j_2 writeByte(int value) {
        return O(value);
    }

    @Override
    public j_2 writeInt(int value) {
        O(value >>> 24);
        O(value >>> 16);
        O(value >>> 8);
        O(value);
        return this;
    }

    @Override
    public void u(j_2 source, long byteCount) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        b_2.d(source.b, 0L, byteCount);
        // Copies bytes through write and frees each emptied source segment, where the library's
        // buffer moves whole segments from source to this buffer and splits only a partly taken
        // one; each buffer ends up with the same bytes either way.
        long remaining = byteCount;
        while (remaining > 0) {
            w_2 head = source.a;
            int toCopy = (int) Math.min(remaining, head.c - head.b);
            write(head.a, head.b, toCopy);
            head.b += toCopy;
            source.b -= toCopy;
            remaining -= toCopy;
            source.consumed(head);
        }
    }

    public byte readByte() throws EOFException {
        if (b == 0) {
            throw new EOFException();
        }
        w_2 head = a;
        byte value = head.a[head.b++];
        b -= 1;
        consumed(head);
        return value;
    }

    /** Reads up to byteCount bytes into sink; -1 when the buffer is empty. */
    public int read(byte[] sink, int offset, int byteCount) {
        b_2.d(sink.length, offset, byteCount);
        w_2 head = a;
        if (head == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, head.c - head.b);
        System.arraycopy(head.a, head.b, sink, offset, toCopy);
        head.b += toCopy;
        b -= toCopy;
        consumed(head);
        return toCopy;
    }

    public void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            w_2 head = a;
            if (head == null) {
                throw new EOFException();
            }
            int toSkip = (int) Math.min(byteCount, head.c - head.b);
            b -= toSkip;
            byteCount -= toSkip;
            head.b += toSkip;
            consumed(head);
        }
    }

    /** Drops every byte. */
    public void d() {
        try {
            skip(b);
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void close() {
    }
}
