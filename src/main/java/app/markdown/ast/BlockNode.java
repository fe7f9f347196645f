/*
 * Base for block nodes. It rejects any parent that is not a BlockNode, null included, by throwing
 * IllegalArgumentException.
 */
package app.markdown.ast;

import node.Node;

public abstract class BlockNode extends Node {
    @Override
    public final void setParent(Node value) {
        if (!(value instanceof BlockNode)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        } else {
            this.parent = value;
        }
    }
}
