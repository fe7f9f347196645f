// Stand-in for the relocated code syntax highlighter's shared instance.
package highlight;

public final class CodeHighlighter {
    private CodeHighlighter() {
    }

    public static final CodeLanguages instance = new CodeLanguages();
}
