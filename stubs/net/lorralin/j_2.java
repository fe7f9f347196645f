// Stand-in for a relocated HTTP/2 library's frame logger.
package net.lorralin;

import java.util.logging.Logger;

public final class j_2 {
    public static final Logger a = Logger.getLogger("net.lorralin.Http2");

    private j_2() {
    }
}
