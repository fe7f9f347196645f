// Stand-in for the relocated encoder of one ML Kit log event message: that message has no fields here, so it writes none.
package app.util;

public final class c4_2 implements oa.d {
    public static final c4_2 a = new c4_2();

    @Override
    public void accept(Object value, Object context) {
    }
}
