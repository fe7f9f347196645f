// Stand-in for Google Maps' circle options under their relocated short name: center, radius, stroke, fill, z-index, visible, clickable, pattern.
package t8;

public final class b_2 {
    public Object a;
    public double b;
    public float c;
    public int d;
    public int e;
    public float f;
    public boolean h;
    public boolean n;
    public Object r;
}
