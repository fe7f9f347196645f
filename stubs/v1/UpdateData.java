// Stand-in for a relocated copy of Firestore's update data: the field values one update writes.
package v1;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateData {
    private final LinkedHashMap<FieldPath, Object> values = new LinkedHashMap<>();

    /** A copy of the fields and their values, so the update may be changed while reading it. */
    public Map<FieldPath, Object> fields() {
        return new LinkedHashMap<>(values);
    }

    public void set(FieldPath field, Object value) {
        values.put(field, value);
    }

    public void remove(FieldPath field) {
        values.remove(field);
    }
}
