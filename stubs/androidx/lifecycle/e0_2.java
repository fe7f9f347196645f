// Stand-in for the relocated process lifecycle owner: started (a) and resumed (b) counts, whether pause (c) and stop (d) were sent, and its registry (f).
package androidx.lifecycle;

public class e0_2 {
    /** The registry that receives the process's lifecycle events. */
    public static class Registry {
        public m_2 lastEvent;

        public void e(m_2 event) {
            lastEvent = event;
        }
    }

    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final Registry f = new Registry();
}
