// Stand-in for media3's PlayerMessage under its relocated short name: target a gets type c and payload d; a(true) marks it processed.
package q2;

public class f1_2 {
    /** The message target. */
    public interface Target {
        void d(int type, Object payload) throws l_2;
    }

    public final Target a;
    public final int c;
    public final Object d;
    public boolean processed;

    public f1_2(Target target, int type, Object payload) {
        this.a = target;
        this.c = type;
        this.d = payload;
    }

    /** Marks the message processed (delivered or not). */
    public synchronized void a(boolean delivered) {
        processed = true;
        notifyAll();
    }
}
