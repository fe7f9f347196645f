package app.collections;

/**
 * A number written in binary; length is its count of digits.
 */
public class BinaryDigits {
    public final int length;

    public BinaryDigits(int length) {
        this.length = length;
    }
}
