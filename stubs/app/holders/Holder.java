// Stand-in for a relocated copy of a media library's timed value: a time (microseconds) and the value at it.
package app.holders;

public class Holder {
    public final long time;
    public final Object value;

    public Holder(long time, Object value) {
        this.time = time;
        this.value = value;
    }
}
