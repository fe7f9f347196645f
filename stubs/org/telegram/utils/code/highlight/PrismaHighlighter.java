// Stand-in for the base messenger's grammar highlighter: keeps the grammar data it was built from.
package org.telegram.utils.code.highlight;

public class PrismaHighlighter {
    public final byte[] grammars;

    public PrismaHighlighter(byte[] grammars) {
        this.grammars = grammars;
    }
}
