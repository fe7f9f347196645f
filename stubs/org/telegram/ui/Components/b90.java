// Stand-in for the base messenger's text file patterns.
package org.telegram.ui.Components;

import java.util.regex.Pattern;

public final class b90 {
    /** A file name extension. */
    public static final Pattern a = Pattern.compile("\\.([A-Za-z0-9]+)$");

    private b90() {
    }
}
