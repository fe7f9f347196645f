// Stand-in for Google Maps' marker options under their relocated short name: anchor, flags, rotation, info window anchor and alpha.
package t8;

public final class f_2 {
    public float e;
    public float f;
    public boolean n;
    public boolean r;
    public float s;
    public float w;
    public float x;
    public float y;
}
