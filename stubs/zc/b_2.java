// Stand-in for a Play services result under its relocated short name: the value it holds.
package zc;

public class b_2 {
    public Object a;
}
