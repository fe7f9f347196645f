// Stand-in for a relocated library's character matcher (CharMatcher.is) under the name the splitter uses.
package app.telegram.util;

public class SelectListener {
    public final char c;
    public final int kind;

    public SelectListener(char c, int kind) {
        this.c = c;
        this.kind = kind;
    }

    public boolean matches(char ch) {
        return ch == c;
    }
}
