/*
 * Blockquote block node, dispatched to the visitor's visitBlockquote method.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class BlockquoteNode extends BlockNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitBlockquote(this);
    }
}
