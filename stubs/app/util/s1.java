// Stand-in for the relocated encoder of one ML Kit log event message: that message has no fields here, so it writes none.
package app.util;

public final class s1 implements oa.d {
    public static final s1 a = new s1();

    @Override
    public void accept(Object value, Object context) {
    }
}
