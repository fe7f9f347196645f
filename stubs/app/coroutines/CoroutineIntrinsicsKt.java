// Stand-in for Firebase's transport runtime holder, which the first commit calls by this name: holds the factory set on it.
package app.coroutines;

public final class CoroutineIntrinsicsKt {
    public static Object factory;

    public static void d(Object value) {
        factory = value;
    }
}
