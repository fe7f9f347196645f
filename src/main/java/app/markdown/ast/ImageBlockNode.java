/*
 * Block-level image node, dispatched to the visitor's visitImage overload for this type.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class ImageBlockNode extends BlockNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitImage(this);
    }
}
