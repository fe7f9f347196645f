// Stand-in for the base messenger's Google maps camera update wrapper under its short name.
package org.telegram.messenger;

public class ba_2 implements sa_2 {
    public final Object a;

    public ba_2(Object update) {
        this.a = update;
    }
}
