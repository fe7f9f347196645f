/*
 * Node with a destination and title fixed at construction, plus a kind code that picks the visitor
 * method. Kind 0 calls visitLinkDestination and any other kind calls visitLinkTitle.
 * toStringAttributes gives the same text for every kind: for example, destination "/a" with a null
 * title gives "destination=/a, title=null".
 */
package app.markdown.ast;

import node.Node;

import util.NodeVisitor;

public final class LinkDestinationNode extends Node {
    public final String destination;
    public final String title;
    public final int kind;

    public LinkDestinationNode(int kind, String destination, String title) {
        super();
        this.kind = kind;
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        switch(this.kind) {
            case 0:
                visitor.visitLinkDestination(this);
                break;
            default:
                visitor.visitLinkTitle(this);
        }

    }

    @Override
    public final String toStringAttributes() {
        switch(this.kind) {
            case 0:
                return "destination=" + this.destination + ", title=" + this.title;
            default:
                return "destination=" + this.destination + ", title=" + this.title;
        }
    }
}
