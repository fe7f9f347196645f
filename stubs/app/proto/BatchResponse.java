// Stand-in for a relocated copy of Firestore's batch get response: the scope the items belong to and the items.
package app.proto;

import java.util.List;

public class BatchResponse {
    private final Object scope;
    private final List<Object> items;

    public BatchResponse(Object scope, List<Object> items) {
        this.scope = scope;
        this.items = items;
    }

    public Object scope() {
        return scope;
    }

    public int itemCount() {
        return items.size();
    }

    public Object itemAt(int index) {
        return items.get(index);
    }
}
