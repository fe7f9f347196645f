// Stand-in for a relocated copy of a media library's ruby span: the annotation text and where it sits.
package app.text;

public final class AnnotationSpan {
    public static final String KEY_TEXT = "text";
    public static final String KEY_POSITION = "position";

    public final String rubyText;
    public final int position;

    public AnnotationSpan(String rubyText, int position) {
        this.rubyText = rubyText;
        this.position = position;
    }
}
