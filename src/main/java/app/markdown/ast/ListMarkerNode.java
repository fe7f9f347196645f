/*
 * Leaf block node for a list marker, holding its delimiter character and number, visited through
 * visitListMarker.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class ListMarkerNode extends LeafBlockNode {
    public char delimiter;
    public int number;

    public ListMarkerNode() {
        super();
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitListMarker(this);
    }
}
