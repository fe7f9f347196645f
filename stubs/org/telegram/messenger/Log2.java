// Stand-in: the base messenger's FileLog under another name.
package org.telegram.messenger;

public class Log2 extends FileLog {
    public static void error(Throwable e) {
        e(e);
    }
}
