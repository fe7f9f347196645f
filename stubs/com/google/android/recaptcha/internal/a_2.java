// Stand-in for a relocated encoder-descriptor helper: pairs a property type with its value and a tag with its inner property, then seals the result.
package com.google.android.recaptcha.internal;

import java.util.AbstractMap;

public final class a_2 {
    private a_2() {
    }

    /** Pairs a property type with its value. */
    public static Object s(Class<?> type, Object value) {
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(type, value);
    }

    /** Pairs a tag number with the property it wraps. */
    public static Object n(int tag, Object inner) {
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(tag, inner);
    }

    /** Seals a built descriptor; the pairs are already immutable, so it is returned as is. */
    public static Object u(Object descriptor) {
        return descriptor;
    }
}
