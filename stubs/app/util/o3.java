// Stand-in for the relocated encoder of one ML Kit log event message: that message has no fields here, so it writes none.
package app.util;

public final class o3 implements oa.d {
    public static final o3 a = new o3();

    @Override
    public void accept(Object value, Object context) {
    }
}
