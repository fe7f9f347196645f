// Stand-in for a base-app string helper: appends parts to a builder and returns the text.
package org.telegram.ui;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String joinInto(String first, String second, String third, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
