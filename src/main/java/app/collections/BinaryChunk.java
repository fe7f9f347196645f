package app.collections;

/**
 * One step of a walk over binary digits: whether the digit is one, and the size it stands for (two
 * to the power of its index).
 */
public class BinaryChunk {
    public boolean isOne;
    public int chunkSize;
}
