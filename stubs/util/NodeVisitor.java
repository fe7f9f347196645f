// Stand-in for a relocated markdown library's AST visitor: one method a node kind.
package util;

import app.markdown.ast.*;

public interface NodeVisitor {
    void visitBlockquote(BlockquoteNode node);
    void visitCharacter(CharacterNode node);
    void visitEmphasis(EmphasisNode node);
    void visitStrongEmphasis(EmphasisNode node);
    void visitHighlight(EmphasisNode node);
    void visitEmphasisOther(EmphasisNode node);
    void visitFencedCode(FencedCodeNode node);
    void visitHardBreak(HardBreakNode node);
    void visitHeading(HeadingNode node);
    void visitHtmlBlock(HtmlBlockNode node);
    void visitImage(ImageBlockNode node);
    void visitImage(ImageNode node);
    void visitInline(InlineNode node);
    void visitLeafBlock(LeafBlockNode node);
    void visitLinkDestination(LinkDestinationNode node);
    void visitLinkTitle(LinkDestinationNode node);
    void visitListMarker(ListMarkerNode node);
    void visitList(ListNode node);
    void visitSoftBreak(SoftBreakNode node);
    void visitTextLiteral(TextLiteralNode node);
    void visitTextRun(TextRunNode node);
    void visitTextRunOther(TextRunNode node);
    void visitThematicBreak(ThematicBreakNode node);
}
