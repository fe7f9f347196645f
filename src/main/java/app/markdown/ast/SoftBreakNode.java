/*
 * Soft line break, modelled as a block node and visited through visitSoftBreak.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class SoftBreakNode extends BlockNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitSoftBreak(this);
    }
}
