// Stand-in for the relocated immutable list builder.
package results;

import java.util.ArrayList;
import java.util.List;

public final class ResultBuilder {
    private final List<Object> items = new ArrayList<>();

    public ResultBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ParserResult build() {
        return new ParserResult(items);
    }
}
