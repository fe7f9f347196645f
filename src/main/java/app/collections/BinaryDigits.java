package app.collections;

/**
 * A number written in binary; length is its count of digits.
 */
public class BinaryDigits {
    public final long value;
    public final int length;

    public BinaryDigits(long value) {
        this.value = value;
        this.length = 64 - Long.numberOfLeadingZeros(value);
    }
}
