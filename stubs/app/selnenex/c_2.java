// Stand-in for a relocated list helper: i(n, list) gives the n-th element counted from the end (1 is the last).
package app.selnenex;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static Object i(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }
}
