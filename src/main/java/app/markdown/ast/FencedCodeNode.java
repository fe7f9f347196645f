/*
 * Fenced code block node holding an info string, visited through visitFencedCode.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class FencedCodeNode extends BlockNode {
    public String info;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitFencedCode(this);
    }
}
