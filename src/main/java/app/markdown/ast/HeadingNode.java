/*
 * Heading block node holding a numeric level, visited through visitHeading.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class HeadingNode extends BlockNode {
    public int level;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitHeading(this);
    }
}
