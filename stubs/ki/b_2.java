// Stand-in for a relocated ML Kit log message builder: options (c) and result (b).
package ki;

public final class b_2 {
    public final int kind;
    public Object b;
    public Object c;

    public b_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
