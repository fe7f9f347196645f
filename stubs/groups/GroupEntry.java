// Stand-in for a relocated group-dispatch entry: the key it is known by.
package groups;

public class GroupEntry {
    public final String key;

    public GroupEntry(String key) {
        this.key = key;
    }
}
