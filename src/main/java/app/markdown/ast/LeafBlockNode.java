package app.markdown.ast;

import util.NodeVisitor;

/**
 * Base for leaf blocks, visited through visitLeafBlock unless a subclass overrides accept.
 */
public abstract class LeafBlockNode extends BlockNode {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitLeafBlock(this);
    }
}
