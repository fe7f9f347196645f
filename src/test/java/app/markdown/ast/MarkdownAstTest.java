/*
 * Checks that each markdown AST node sends the visitor to its own visit method, using a proxy that
 * records the names of the methods called. Also checks that block nodes accept only block parents
 * while inline nodes accept any parent.
 */
package app.markdown.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import util.NodeVisitor;

public class MarkdownAstTest {
    private final List<String> visits = new ArrayList<>();
    /**
     * Every call on the proxy appends the method name and returns null, so visits holds the order
     * of calls.
     */
    private final NodeVisitor visitor = (NodeVisitor) Proxy.newProxyInstance(NodeVisitor.class.getClassLoader(),
            new Class<?>[]{NodeVisitor.class}, (proxy, method, args) -> {
                visits.add(method.getName());
                return null;
            });

    @Test
    public void eachNodeKindReachesItsOwnVisit() {
        // EmphasisNode types 0 to 3 map, in order, to the first four expected names.
        for (int type = 0; type <= 3; type++) {
            new EmphasisNode(type).accept(visitor);
        }
        new LinkDestinationNode(0, "u", "t").accept(visitor);
        // Kind 0 reaches visitLinkDestination and kind 1 reaches visitLinkTitle.
        new LinkDestinationNode(1, "u", "t").accept(visitor);
        new HeadingNode().accept(visitor);
        new ListNode().accept(visitor);
        new TextLiteralNode("x").accept(visitor);
        assertEquals(List.of("visitEmphasis", "visitStrongEmphasis", "visitHighlight", "visitEmphasisOther",
                "visitLinkDestination", "visitLinkTitle", "visitHeading", "visitList", "visitTextLiteral"), visits);
    }

    @Test
    public void blocksOnlySitInsideBlocks() {
        HeadingNode heading = new HeadingNode();
        BlockquoteNode quote = new BlockquoteNode();
        heading.setParent(quote);
        assertSame(quote, heading.getParent());
        assertThrows(IllegalArgumentException.class, () -> heading.setParent(new EmphasisNode(0)));
        // A null parent is rejected as well, not only an inline one.
        assertThrows(IllegalArgumentException.class, () -> heading.setParent(null));
        // Inline nodes take any parent.
        TextLiteralNode text = new TextLiteralNode("a");
        text.setParent(new EmphasisNode(1));
        assertEquals("TextLiteralNode{literal=a}", text.toString());
    }
}
