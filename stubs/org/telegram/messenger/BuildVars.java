// Stand-in for the base messenger's build flags.
package org.telegram.messenger;

public class BuildVars {
    /** Debug logging through FileLog; off, as in a release build. */
    public static boolean LOGS_ENABLED = false;

    /** Whether this is a debug build. */
    public static boolean debug = false;
}
