// Stand-in for the base messenger's FileLog; Log2 and d8_2 are the same class under other names.
package org.telegram.messenger;

public class FileLog {
    public static void e(String message) {
        android.util.Log.e("FileLog", String.valueOf(message));
    }

    public static void e(Throwable e) {
        android.util.Log.e("FileLog", "", e);
    }

    public static void d(String message) {
        android.util.Log.d("FileLog", String.valueOf(message));
    }
}
