// Stand-in for Play services' message builder under its relocated name: b is the message being built.
package com.google.android.gms.internal.cast;

public class d5_2 {
    public Object b;

    public d5_2(Object message) {
        this.b = message;
    }

    /** Prepares the message for changes; the stand-in message is already private to the builder. */
    public void e() {
    }

    public Object a() {
        return b;
    }
}
