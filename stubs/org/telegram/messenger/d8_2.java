// Stand-in: the base messenger's FileLog under its short name.
package org.telegram.messenger;

public class d8_2 extends FileLog {
    public static void b(String message) {
        d(message);
    }

    public static void g(Throwable e) {
        e(e);
    }
}
