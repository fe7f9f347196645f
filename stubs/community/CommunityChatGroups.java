// Stand-in for a relocated group registry: the actions allowed, and the tasks scheduled for entries (run on the UI thread).
package community;

import java.util.HashSet;
import java.util.Set;

public class CommunityChatGroups {
    public final Set<Integer> allowedActions = new HashSet<>();

    public boolean isAllowed(groups.GroupEntry entry, int action) {
        return allowedActions.contains(action);
    }

    public void schedule(groups.GroupEntry entry, int action, Runnable task) {
        org.telegram.messenger.AndroidUtilities.runOnUIThread(task);
    }
}
