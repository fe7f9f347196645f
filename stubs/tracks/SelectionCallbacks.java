// Stand-in for the relocated media library's track selection callback: the selectable tracks of one group.
package tracks;

public interface SelectionCallbacks {
    results.ParserResult createItems(int groupIndex, groups.Item group, int[] supportFlags);
}
