// Stand-in for the relocated encoder of one ML Kit log event message: that message has no fields here, so it writes none.
package app.util;

public final class h5 implements oa.d {
    public static final h5 a = new h5();

    @Override
    public void accept(Object value, Object context) {
    }
}
