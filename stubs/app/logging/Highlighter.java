// Stand-in for the base messenger's code block highlighter, built on the grammar highlighter.
package app.logging;

import org.telegram.utils.code.highlight.PrismaHighlighter;

public class Highlighter {
    public final PrismaHighlighter grammars;

    public Highlighter(PrismaHighlighter grammars) {
        this.grammars = grammars;
    }
}
