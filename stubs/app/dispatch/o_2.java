// Stand-in for the relocated small function class o_2 (its int kind picks the job).
package app.dispatch;

public class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }
}
