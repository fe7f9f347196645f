package app.markdown.ast;

import node.Node;

import util.NodeVisitor;

/**
 * Base for inline nodes; because accept is final, every subclass is visited through visitInline.
 */
public abstract class InlineNode extends Node {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitInline(this);
    }
}
