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

    /** Event contexts handed over to be uploaded, with the attempt number and whether to force it. */
    public final java.util.ArrayList<Object> scheduled = new java.util.ArrayList<>();

    /** Schedules the upload of the context's events (attempt: the try number). */
    public void E(Object context, int attempt, boolean force) {
        scheduled.add(context);
    }
}
