// Stand-in for a Play services result under its relocated short name: three values and a text.
package zc;

public class a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final String d;

    public a_2(Object a, Object b, Object c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
