// Stand-in for the base messenger's font list: the typefaces the text editor offers, by name.
package app.worker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatRelationResolver {
    private static final List<ChatRelationResolver> ALL = new ArrayList<>(Arrays.asList(
            new ChatRelationResolver("sans-serif"), new ChatRelationResolver("serif"),
            new ChatRelationResolver("monospace"), new ChatRelationResolver("sans-serif-condensed")));

    public final String name;

    public ChatRelationResolver(String name) {
        this.name = name;
    }

    public static List<ChatRelationResolver> getAll() {
        return ALL;
    }
}
