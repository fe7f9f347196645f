// Stand-in for a relocated library's holder: an owner object, a kind and one extra value (for example a frame's bounds).
package core;

public class ObjectHolder {
    public Object owner;
    public int kind;
    public Object extra;

    public ObjectHolder(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    public ObjectHolder(Object owner) {
        this(owner, 0, null);
    }
}
