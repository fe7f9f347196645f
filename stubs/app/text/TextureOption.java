// Stand-in for the base messenger's paint texture options, listed in order.
package app.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextureOption {
    private static final List<TextureOption> ALL = new ArrayList<>(Arrays.asList(new TextureOption(0), new TextureOption(1), new TextureOption(2)));

    public final int id;

    public TextureOption(int id) {
        this.id = id;
    }

    public static List<TextureOption> getAll() {
        return ALL;
    }
}
