// Stand-in for a relocated markdown library's AST base node: a parent link and visitor dispatch.
package node;

import util.NodeVisitor;

public abstract class Node {
    protected Node parent;

    public Node getParent() {
        return parent;
    }

    public void setParent(Node value) {
        this.parent = value;
    }

    public abstract void accept(NodeVisitor visitor);

    public String toStringAttributes() {
        return "";
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + toStringAttributes() + "}";
    }
}
