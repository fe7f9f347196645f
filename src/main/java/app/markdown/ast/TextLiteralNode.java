/*
 * Node holding a literal string that is set at construction and can be changed later, visited
 * through visitTextLiteral. Its attribute text is "literal=" followed by the value, for example
 * "literal=abc".
 */
package app.markdown.ast;

import node.Node;

import util.NodeVisitor;

public final class TextLiteralNode extends Node {
    public String literal;

    public TextLiteralNode(String literal) {
        this.literal = literal;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitTextLiteral(this);
    }

    @Override
    public final String toStringAttributes() {
        return "literal=" + this.literal;
    }
}
