// Stand-in for a relocated coroutine library's buffer overflow policy.
package channels;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
