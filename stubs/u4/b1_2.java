// Stand-in for a relocated media-session library's session implementation: b records the connected
// controllers; O0 hands a command's result back, kept in the last results.
package u4;

import java.util.ArrayList;
import java.util.List;

import nb.s_2;

public class b1_2 {
    public final s_2 b = new s_2();

    /** The results handed back, oldest first. */
    public static final List<l1_2> results = new ArrayList<>();

    public static void O0(c0_2 session, u_2 controller, int seq, l1_2 result) {
        synchronized (results) {
            results.add(result);
        }
    }
}
