// Stand-in for a Play services source value under its relocated short name.
package k8;

public class dh_2 {
    public Object a;
    public Object b;
    public Object c;
}
