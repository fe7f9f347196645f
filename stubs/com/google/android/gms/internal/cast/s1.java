// Stand-in for Play services' cast analytics event message under its relocated name.
package com.google.android.gms.internal.cast;

public class s1 {
    public String v;
    public String w;
    public int x;

    /** A builder over a copy of the event. */
    public static d5_2 n(s1 event) {
        s1 copy = new s1();
        copy.v = event.v;
        copy.w = event.w;
        copy.x = event.x;
        return new d5_2(copy);
    }

    public static void v(s1 event, String value) {
        event.v = value;
    }

    public static void w(s1 event, String value) {
        event.w = value;
    }

    public static void x(s1 event, int value) {
        event.x = value;
    }
}
