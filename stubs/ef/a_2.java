// Stand-in for the relocated Kotlin platform helper that reads the Android SDK version (null off Android).
package ef;

public final class a_2 {
    public static final Integer a = readSdkVersion();

    private a_2() {
    }

    private static Integer readSdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
