// Stand-in for the relocated encoder of one ML Kit log event message: that message has no fields here, so it writes none.
package app.util;

public final class e4_2 implements oa.d {
    public static final e4_2 a = new e4_2();

    @Override
    public void accept(Object value, Object context) {
    }
}
