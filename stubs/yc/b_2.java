// Stand-in for ML Kit's segmentation delegate component under a relocated short name: the delegate creator and the executor.
package yc;

public class b_2 {
    public final c_2 a = new c_2();
    public final e_2 b = new e_2();
}
