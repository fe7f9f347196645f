/*
 * List block node with marker, start number, delimiter count, label and url fields, visited
 * through visitList.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class ListNode extends BlockNode {
    public int delimiterCount;
    public int startNumber;
    public String label;
    public String url;
    public char marker;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitList(this);
    }
}
