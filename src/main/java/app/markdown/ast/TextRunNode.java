/*
 * Text run node whose kind, fixed at construction, picks the visitor method: 0 calls visitTextRun
 * and any other kind calls visitTextRunOther. The text field is set after construction.
 */
package app.markdown.ast;

import node.Node;

import util.NodeVisitor;

public final class TextRunNode extends Node {
    public final int kind;
    public String text;

    public TextRunNode(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        switch(this.kind) {
            case 0:
                visitor.visitTextRun(this);
                break;
            default:
                visitor.visitTextRunOther(this);
        }

    }
}
