// Stand-in for androidx.core's Insets under its relocated short name: left (a), top (b), right (c) and bottom (d_2).
package o0;

public final class b_2 {
    public static final b_2 e = new b_2(0, 0, 0, 0);
    public final int a, b, c, d_2;

    public b_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d_2 = d;
    }
}
