// Stand-in for the relocated encoder of one ML Kit log event message: that message has no fields here, so it writes none.
package app.util;

public final class t4 implements oa.d {
    public static final t4 a = new t4();

    @Override
    public void accept(Object value, Object context) {
    }
}
