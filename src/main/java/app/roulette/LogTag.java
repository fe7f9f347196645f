/*
 * Holds a tag and a value. The mode passed to the constructor decides whether they are checked
 * first.
 */
package app.roulette;

public final class LogTag {
    public final String tag;
    public final String value;

    public LogTag(final int mode, final String tag, final String value) {
        switch (mode) {
            case 1:
                // Mode 1 allows at most 23 characters: a 24-character tag throws
                // IllegalArgumentException. A null tag throws NullPointerException at length().
                if (tag.length() <= 23) {
                    this.tag = tag;
                    // An empty or null value is stored as null, so readers only need to test for
                    // null.
                    this.value = (value == null || value.length() <= 0) ? null : value;
                    return;
                }
                throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
            default:
                // Any mode other than 1 stores both arguments unchanged, with no length check.
                this.tag = tag;
                this.value = value;
        }
    }
}
