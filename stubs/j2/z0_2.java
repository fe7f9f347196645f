// Stand-in for media3's Player.Commands under its relocated short name: the set of available commands.
package j2;

import java.util.HashSet;
import java.util.Set;

public class z0_2 {
    public final Set<Integer> commands = new HashSet<>();

    /** contains(command). */
    public boolean a(int command) {
        return commands.contains(command);
    }
}
