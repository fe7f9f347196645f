// Stand-in for a relocated copy of a media library's track of a group offered for selection: where it is and how well it is supported.
package app.select;

import app.media.ItemGroup;

public class GroupItem {
    public final int rendererIndex;
    public final ItemGroup group;
    public final int trackIndex;
    public final SelectionParams params;
    public final int support;

    public GroupItem(int rendererIndex, ItemGroup group, int trackIndex, SelectionParams params, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
    }
}
