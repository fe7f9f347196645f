// Stand-in for a relocated group dispatcher: the groups it checks entries against; a failure is kept on the state.
package groups;

public class GroupDispatcher {
    public final community.CommunityChatGroups chatGroups;

    public GroupDispatcher(community.CommunityChatGroups chatGroups) {
        this.chatGroups = chatGroups;
    }

    public static void fail(GroupState state, GroupEntry entry, int arg, GroupError error) {
        state.failures.add(error);
    }
}
