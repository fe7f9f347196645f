// Stand-in for a relocated library's text helper picked by a kind number; no kind changes the text here.
package text;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static String convert(int kind, String text) {
        return text;
    }
}
