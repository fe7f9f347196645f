// Stand-in for an ML Kit callback under its relocated short name: the owner and kind of a logged event.
package mc;

public final class c_2 {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
