// Stand-in for media3's StateHolder-like value with two looper handlers under its relocated short name: a value read on one looper and updated from another.
package a5;

public class b_2 {
    /** The handler of the looper the value is published on, and of the looper it is updated from. */
    public Object c;
    public Object b;
    /** The value as published (e) and as last set (f_3). */
    public Object e;
    public Object f_3;

    public b_2(Object publishHandler, Object updateHandler, Object initial) {
        this.c = publishHandler;
        this.b = updateHandler;
        this.e = initial;
        this.f_3 = initial;
    }
}
