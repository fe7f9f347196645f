package app.collections;

/**
 * One step of a walk over binary digits.
 */
public class BinaryChunk {
}
