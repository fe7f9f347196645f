// Stand-in for Firestore's value helpers (model.Values): the null value and the cross-type order of values.
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

public final class Values {
    public static final Value NULL_VALUE = Value.of(null);

    private Values() {
    }

    private static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    /** Orders values first by type (null, boolean, number, string, map), then by value. */
    public static int compare(Value a, Value b) {
        Object x = a.value;
        Object y = b.value;
        int t = Integer.compare(typeOrder(x), typeOrder(y));
        if (t != 0) return t;
        if (x instanceof Boolean) return Boolean.compare((Boolean) x, (Boolean) y);
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        if (x instanceof String) return ((String) x).compareTo((String) y);
        return 0;
    }
}
