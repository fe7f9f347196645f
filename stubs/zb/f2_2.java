// Stand-in for Firestore's relocated document value message (Value): one typed value.
package zb;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class f2_2 {
    /** The kinds of value, in the order the index encoder switches on them. */
    public enum Kind { NULL_VALUE, BOOLEAN_VALUE, INTEGER_VALUE, DOUBLE_VALUE, TIMESTAMP_VALUE, STRING_VALUE, BYTES_VALUE, REFERENCE_VALUE, GEO_POINT_VALUE, ARRAY_VALUE, MAP_VALUE, VALUETYPE_NOT_SET }

    public static final class Timestamp {
        public final long seconds;
        public final int nanos;
        public Timestamp(long seconds, int nanos) { this.seconds = seconds; this.nanos = nanos; }
        public long x() { return seconds; }
        public int w() { return nanos; }
        @Override public boolean equals(Object o) { return o instanceof Timestamp && ((Timestamp) o).seconds == seconds && ((Timestamp) o).nanos == nanos; }
        @Override public int hashCode() { return Objects.hash(seconds, nanos); }
    }

    public static final class Bytes {
        private final byte[] data;
        public Bytes(byte[] data) { this.data = data.clone(); }
        public int size() { return data.length; }
        public byte i(int index) { return data[index]; }
        @Override public boolean equals(Object o) { return o instanceof Bytes && Arrays.equals(((Bytes) o).data, data); }
        @Override public int hashCode() { return Arrays.hashCode(data); }
    }

    public static final class GeoPoint {
        public final double latitude, longitude;
        public GeoPoint(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }
        public double w() { return latitude; }
        public double x() { return longitude; }
        @Override public boolean equals(Object o) { return o instanceof GeoPoint && ((GeoPoint) o).latitude == latitude && ((GeoPoint) o).longitude == longitude; }
        @Override public int hashCode() { return Objects.hash(latitude, longitude); }
    }

    public static final class ArrayValue {
        private final List<f2_2> values;
        public ArrayValue(List<f2_2> values) { this.values = values; }
        public List<f2_2> a() { return values; }
        public int y() { return values.size(); }
        @Override public boolean equals(Object o) { return o instanceof ArrayValue && ((ArrayValue) o).values.equals(values); }
        @Override public int hashCode() { return values.hashCode(); }
    }

    public static final class MapValue {
        private final Map<String, f2_2> fields;
        public MapValue(Map<String, f2_2> fields) { this.fields = new LinkedHashMap<>(fields); }
        /**
         * w hands back the live map, which callers can change, unlike protobuf's getFieldsMap,
         * which gives an unmodifiable view.
         */
        public Map<String, f2_2> w() { return fields; }
        @Override public boolean equals(Object o) { return o instanceof MapValue && ((MapValue) o).fields.equals(fields); }
        @Override public int hashCode() { return fields.hashCode(); }
    }

    private final Kind kind;
    private final Object payload;

    public f2_2(Kind kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Each getter below casts the payload, so asking a value for the wrong kind throws a
     * ClassCastException, and H, O or K on a null payload throw a NullPointerException. This is
     * unlike protobuf's generated oneof getters, which give the field's default, such as false, 0
     * or an empty string, when another case is set.
     */
    public Kind T() { return kind; }
    public boolean H() { return (Boolean) payload; }
    public long O() { return (Long) payload; }
    public double K() { return (Double) payload; }
    public Timestamp S() { return (Timestamp) payload; }
    public String R() { return (String) payload; }
    public Bytes I() { return (Bytes) payload; }
    public String Q() { return (String) payload; }
    public GeoPoint N() { return (GeoPoint) payload; }
    public ArrayValue G() { return (ArrayValue) payload; }
    public MapValue P() { return (MapValue) payload; }

    @Override
    public boolean equals(Object o) {
        return o instanceof f2_2 && ((f2_2) o).kind == kind && Objects.equals(((f2_2) o).payload, payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, payload);
    }
}
