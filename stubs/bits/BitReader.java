// Stand-in for a relocated media library's bit reader (ParsableBitArray): reads bit fields from a byte array.
package bits;

public class BitReader {
    public byte[] data;
    private int bitPosition;

    public BitReader(int length, byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        bitPosition = position;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }
}
