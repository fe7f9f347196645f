/*
 * Hard line break, modelled as a block node and visited through visitHardBreak.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class HardBreakNode extends BlockNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitHardBreak(this);
    }
}
