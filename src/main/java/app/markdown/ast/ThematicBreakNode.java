/*
 * Thematic break block node, visited through visitThematicBreak.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class ThematicBreakNode extends BlockNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitThematicBreak(this);
    }
}
