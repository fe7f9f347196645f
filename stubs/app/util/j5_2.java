// Stand-in for the relocated encoder of one ML Kit log event message: that message has no fields here, so it writes none.
package app.util;

public final class j5_2 implements oa.d {
    public static final j5_2 a = new j5_2();

    @Override
    public void accept(Object value, Object context) {
    }
}
