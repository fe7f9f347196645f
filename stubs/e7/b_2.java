// Stand-in for Play services' IO utilities under their relocated short name.
package e7;

import java.io.Closeable;
import java.io.IOException;

public final class b_2 {
    /** Closes quietly. */
    public static void b(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
