// Stand-in for ML Kit's detection summary builder under its relocated short name: error (a), first run (b), language options (c).
package k8;

public final class j0_2 {
    public yb_2 a;
    public boolean b;
    public bf_2 c;
}
