// Stand-in for a relocated copy of a media library's span saved in a Bundle: the keys of its range, flags, type and data.
package app.text;

public final class SpanBundle {
    public static final String KEY_START = "start";
    public static final String KEY_END = "end";
    public static final String KEY_FLAGS = "flags";
    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";

    private SpanBundle() {
    }
}
