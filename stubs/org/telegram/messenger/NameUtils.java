// Stand-in for the base messenger's name formatter: first and last name joined by a space (either may be missing).
package org.telegram.messenger;

public final class NameUtils {
    private NameUtils() {
    }

    public static String formatName(int maxLength, String first, String last) {
        String f = first == null ? "" : first.trim();
        String l = last == null ? "" : last.trim();
        String name = f.isEmpty() ? l : l.isEmpty() ? f : f + " " + l;
        return maxLength > 0 && name.length() > maxLength ? name.substring(0, maxLength) : name;
    }
}
