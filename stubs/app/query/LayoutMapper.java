// Stand-in for a relocated copy of Firestore's serializer step; kind 2 writes one sort order as a protocol value.
package app.query;

import com.google.firestore.v1.Value;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import org.telegram.ui.Components.ChatLayoutHolder;

public final class LayoutMapper implements Function1<SortOrder, Value> {
    public final ChatLayoutHolder holder;
    public final int kind;

    public LayoutMapper(ChatLayoutHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Value invoke(SortOrder order) {
        Map<String, Value> map = new LinkedHashMap<>();
        map.put("expression", Value.of(order.expression.describe()));
        map.put("direction", Value.of(order.direction == Direction.ASCENDING ? "ascending" : "descending"));
        return Value.of(map);
    }
}
