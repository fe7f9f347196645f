// Stand-in for the relocated copy of Kotlin's AbstractList; hands on to the real kotlin.collections.AbstractList, b() giving the size.
package we;

public abstract class c_2 extends kotlin.collections.AbstractList<Object> {
    public c_2(int kind) {
    }

    public abstract int b();

    @Override
    public int getSize() {
        return b();
    }
}
