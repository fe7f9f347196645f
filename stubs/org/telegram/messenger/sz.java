// Stand-in for the base messenger's shared settings under the short name sz.
package org.telegram.messenger;

public class sz {
    /** The message text size (sp). */
    public static int W0 = 16;
}
