// Stand-in for a relocated delayed task of a queue: the queue (b), the task (c) and its scheduled future (d); z() clears the schedule.
package android.support.v4.media.session;

public class a0_2 {
    public Object b;
    public Object c;
    public Object d;

    /** Forgets the scheduled future. */
    public void z() {
        d = null;
    }
}
