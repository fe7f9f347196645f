// Stand-in for a relocated session event: a value was handed on, with its hash and its running count.
package app.counting;

public final class c_2 {
    public final Object a;
    public final int b;
    public final int c;

    public c_2(Object value, int hash, int count) {
        this.a = value;
        this.b = hash;
        this.c = count;
    }
}
