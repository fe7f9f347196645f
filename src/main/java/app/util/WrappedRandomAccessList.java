/*
 * A SelectListener that adds only the RandomAccess marker interface, passing every constructor
 * argument unchanged to its superclass.
 */
package app.util;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends SelectListener implements RandomAccess {
    public WrappedRandomAccessList(Multimap multimap, Object obj, List list, SelectListener selectListener) {
        super(multimap, obj, list, selectListener);
    }
}
