// Stand-in for a relocated group-dispatch state: the entries begun and the failures met.
package groups;

import java.util.ArrayList;
import java.util.List;

public class GroupState {
    public final List<GroupEntry> begun = new ArrayList<>();
    public final List<GroupError> failures = new ArrayList<>();

    public void begin(GroupEntry entry) {
        begun.add(entry);
    }
}
