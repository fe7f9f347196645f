// Stand-in for the relocated immutable list the track selection builds.
package results;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ParserResult extends AbstractList<Object> {
    private final List<Object> items;

    ParserResult(List<Object> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
