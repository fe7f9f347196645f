// Stand-in for a relocated remote-config library's set of rollout assignments.
package rollouts;

import java.util.Set;

public class RolloutsState {
    public final Set<RolloutEntry> rollouts;

    public RolloutsState(Set<RolloutEntry> rollouts) {
        this.rollouts = rollouts;
    }
}
