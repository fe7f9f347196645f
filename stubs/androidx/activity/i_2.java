// Stand-in for a relocated copy of androidx activity's report of a fully drawn activity: a(reporter) reports it once.
package androidx.activity;

public class i_2 {
    public boolean reported;

    /** Reports the activity fully drawn (once). */
    public static void a(i_2 reporter) {
        reporter.reported = true;
    }
}
