// Stand-in for Firestore's protocol value (com.google.firestore.v1.Value): null, boolean, integer, double, string or map.
package com.google.firestore.v1;

import java.util.Map;
import java.util.Objects;

public final class Value {
    /** The plain Java value: null, Boolean, Long, Double, String or Map of String to Value. */
    public final Object value;

    private Value(Object value) {
        this.value = value;
    }

    public static Value of(Object value) {
        if (value instanceof Integer) {
            value = ((Integer) value).longValue();
        } else if (value instanceof Float) {
            value = ((Float) value).doubleValue();
        }
        return new Value(value);
    }

    /** getBooleanValue(): false for a value that is not a boolean. */
    public boolean H() {
        return value instanceof Boolean && (Boolean) value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Value && Objects.equals(value, ((Value) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        if (value instanceof Map) {
            return value.toString();
        }
        return value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
    }
}
