// Stand-in for Firestore's relocated resource path (ResourcePath): a path split into its segments.
package ya;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final List<String> a;

    private m_2(List<String> segments) {
        this.a = segments;
    }

    /** Parses a slash-separated path; empty segments are dropped. */
    public static m_2 v(String path) {
        List<String> segments = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                segments.add(part);
            }
        }
        return new m_2(segments);
    }

    /** The segment at the index. */
    public String s(int index) {
        return a.get(index);
    }
}
