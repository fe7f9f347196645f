// Stand-in for Firestore's DocumentSnapshot (relocated short name): one document's id and fields.
package ta;

import java.util.Map;

public class h {
    private final String id;
    private final Map<String, Object> fields;

    public h(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    /** get(field). */
    public Object a(k_2 field) {
        return field == k_2.c ? id : fields.get(field.name);
    }

    public Map<String, Object> getData() {
        return fields;
    }
}
