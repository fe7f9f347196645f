// Stand-in for Google Maps' lat-lng bounds builder under a relocated name: south, north, west and east edges.
package app.worker;

public class i1_2 {
    public final int kind;
    public double b;
    public double c;
    public double d;
    public double e;

    public i1_2(int kind) {
        this.kind = kind;
    }
}
