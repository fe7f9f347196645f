/*
 * HTML block node holding its content as a string, visited through visitHtmlBlock.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class HtmlBlockNode extends BlockNode {
    public String content;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitHtmlBlock(this);
    }
}
