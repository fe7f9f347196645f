// Stand-in for the relocated media library's selectable track: its group and index, its support flags and its score inputs.
package tracks;

public class ItemHolder {
    public final int groupIndex;
    public final groups.Item group;
    public final int trackIndex;
    public final ItemListener input;
    public final int support;
    public final boolean flag;
    public final ViewHelper helper;
    public final int value;

    public ItemHolder(int groupIndex, groups.Item group, int trackIndex, ItemListener input, int support, boolean flag, ViewHelper helper, int value) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.input = input;
        this.support = support;
        this.flag = flag;
        this.helper = helper;
        this.value = value;
    }
}
