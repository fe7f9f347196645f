// Stand-in for the relocated text recognizer's rotated box: corner (a, b), width c, height d, angle e in degrees.
package k8;

public class c2_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public float e;
}
