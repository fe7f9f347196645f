/*
 * Emphasis node whose type, fixed at construction, picks the visitor method. Type 0 calls
 * visitEmphasis, 1 calls visitStrongEmphasis, 2 calls visitHighlight, and any other value, for
 * example 5, calls visitEmphasisOther.
 */
package app.markdown.ast;

import node.Node;

import util.NodeVisitor;

public final class EmphasisNode extends Node {
    public final int type;

    public EmphasisNode(int type) {
        this.type = type;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        switch(this.type) {
            case 0:
                visitor.visitEmphasis(this);
                break;
            case 1:
                visitor.visitStrongEmphasis(this);
                break;
            case 2:
                visitor.visitHighlight(this);
                break;
            default:
                visitor.visitEmphasisOther(this);
        }

    }
}
