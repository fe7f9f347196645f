// Stand-in for a relocated HTTP/2 library's HPACK writer: integer and string encoding into d, and the dynamic table e filled from the end (b the next free slot).
package net.lorralin;

import java.util.Arrays;

import eg.ByteString;
import eg.j_2;

public final class d {
    public final j_2 d;
    public b_2[] e = new b_2[8];
    public int b = e.length - 1;
    public int headerCount;
    public int dynamicTableByteCount;
    public int maxDynamicTableByteCount = 4096;

    public d(j_2 out) {
        this.d = out;
    }

    /** HPACK integer: value under a prefixMask-bit prefix, OR-ed with bits. */
    public void f(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            d.O(bits | value);
            return;
        }
        d.O(bits | prefixMask);
        value -= prefixMask;
        while (value >= 0x80) {
            d.O((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        d.O(value);
    }

    /** HPACK string literal, not Huffman coded. */
    public void e(ByteString data) {
        f(data.d(), 0x7f, 0);
        d.write(data);
    }

    /** Adds entry to the dynamic table, evicting the oldest entries to stay in size. */
    public void c(b_2 entry) {
        int delta = entry.hpackSize;
        if (delta > maxDynamicTableByteCount) {
            Arrays.fill(e, null);
            b = e.length - 1;
            headerCount = 0;
            dynamicTableByteCount = 0;
            return;
        }
        evictToRecoverBytes(dynamicTableByteCount + delta - maxDynamicTableByteCount);
        if (headerCount + 1 > e.length) {
            b_2[] doubled = new b_2[e.length * 2];
            System.arraycopy(e, 0, doubled, e.length, e.length);
            b = e.length - 1;
            e = doubled;
        }
        int index = b--;
        e[index] = entry;
        headerCount++;
        dynamicTableByteCount += delta;
    }

    private void evictToRecoverBytes(int bytesToRecover) {
        if (bytesToRecover <= 0) {
            return;
        }
        int entriesToEvict = 0;
        for (int j = e.length - 1; j >= b && bytesToRecover > 0 && e[j] != null; j--) {
            bytesToRecover -= e[j].hpackSize;
            dynamicTableByteCount -= e[j].hpackSize;
            headerCount--;
            entriesToEvict++;
        }
        System.arraycopy(e, b + 1, e, b + 1 + entriesToEvict, headerCount);
        Arrays.fill(e, b + 1, b + 1 + entriesToEvict, null);
        b += entriesToEvict;
    }
}
