// Stand-in for a relocated group-dispatch handler, told when an entry is ready.
package groups;

public interface GroupHandler {
    void onReady(GroupState state, GroupEntry entry, int arg);
}
