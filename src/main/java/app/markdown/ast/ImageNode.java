/*
 * Image node with destination, title and alt text, dispatched to the visitor's visitImage overload
 * for this type.
 */
package app.markdown.ast;

import node.Node;

import util.NodeVisitor;

public final class ImageNode extends Node {
    public String destination;
    public String title;
    public String altText;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitImage(this);
    }
}
