// Stand-in for a relocated copy of a library's bit flag helper.
package app.bits;

public final class Flags {
    private Flags() {
    }

    /** Whether flag is set in flags. */
    public static boolean has(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
