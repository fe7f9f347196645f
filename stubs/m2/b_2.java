// Stand-in for media3's step that publishes a new value of a5.b_2 on its looper (kind 0).
package m2;

public class b_2 implements Runnable {
    public final a5.b_2 holder;
    public final Object value;
    public final int kind;

    public b_2(a5.b_2 holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.e = value;
    }
}
