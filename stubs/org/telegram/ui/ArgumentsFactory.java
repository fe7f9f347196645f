// Stand-in for a base messenger text helper: appends parts to a builder.
package org.telegram.ui;

public class ArgumentsFactory {
    /** Appends first, second and third to the builder and returns the whole text. */
    public static String concat(Object first, Object second, Object third, StringBuilder builder) {
        return builder.append(first).append(second).append(third).toString();
    }
}
