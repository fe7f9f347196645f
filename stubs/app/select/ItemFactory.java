// Stand-in for a relocated copy of a media library's factory of the tracks of a group offered for selection.
package app.select;

import app.collect.BuiltList;
import app.media.ItemGroup;

public interface ItemFactory {
    BuiltList buildItems(int rendererIndex, ItemGroup group, int[] support);
}
