// Stand-in for a relocated ML Kit log event builder: model type (c) and the event's details (d_2).
package m;

public final class p3_2 {
    public final int kind;
    public Object c;
    public Object d_2;

    public p3_2(int kind) {
        this.kind = kind;
    }
}
