/*
 * Leaf block node holding a single character, visited through visitCharacter.
 */
package app.markdown.ast;

import util.NodeVisitor;

public final class CharacterNode extends LeafBlockNode {
    public char character;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitCharacter(this);
    }
}
