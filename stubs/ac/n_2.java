// Stand-in for a relocated copy of Gson's Gson (JSON to and from objects), for the arrays and collections the app stores; works on org.json.
package ac;

import java.lang.reflect.Array;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;

public final class n_2 {
    /** toJson: an array or collection as a JSON array, any other value as JSON text. */
    public String g(Object value) {
        if (value == null) {
            return "null";
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(Array.get(value, i));
            }
            return array.toString();
        }
        if (value instanceof Collection) {
            return new JSONArray((Collection<?>) value).toString();
        }
        return String.valueOf(org.json.JSONObject.wrap(value));
    }

    /** fromJson into an array class (long[], int[], String[], ...); null for the JSON text "null". */
    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> type, String json) throws JSONException {
        if (json == null || json.trim().equals("null")) {
            return null;
        }
        JSONArray array = new JSONArray(json);
        Class<?> component = type.getComponentType();
        Object result = Array.newInstance(component, array.length());
        for (int i = 0; i < array.length(); i++) {
            Object item;
            if (component == long.class || component == Long.class) {
                item = array.getLong(i);
            } else if (component == int.class || component == Integer.class) {
                item = array.getInt(i);
            } else if (component == double.class || component == Double.class) {
                item = array.getDouble(i);
            } else if (component == boolean.class || component == Boolean.class) {
                item = array.getBoolean(i);
            } else {
                item = array.getString(i);
            }
            Array.set(result, i, item);
        }
        return (T) result;
    }
}
