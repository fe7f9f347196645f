// Stand-in for a relocated copy of Firestore's resource path (segments joined by '/').
package ya;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class m_2 {
    public final List<String> segments;
    /** The segments under their short name. */
    public final List<String> a;

    private m_2(List<String> segments) {
        this.segments = segments;
        this.a = segments;
    }

    /** The segment at the index. */
    public String s(int index) {
        return segments.get(index);
    }

    /** fromString. */
    public static m_2 v(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) segments.add(s);
        }
        return new m_2(segments);
    }

    /** canonicalString. */
    public String i() {
        return String.join("/", segments);
    }

    public boolean isDocumentPath() {
        return !segments.isEmpty() && segments.size() % 2 == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m_2 && ((m_2) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return i();
    }
}
