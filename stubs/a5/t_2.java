// Stand-in for the relocated list library's DiffUtil.Callback: the two list sizes and the item comparisons a diff asks for.
package a5;

public abstract class t_2 {
    /** Whether the contents of old item i and new item i2 are the same. */
    public abstract boolean a(int i, int i2);

    /** Whether old item i and new item i2 are the same item. */
    public abstract boolean b(int i, int i2);

    /** The size of the new list. */
    public abstract int d();

    /** The size of the old list. */
    public abstract int e();
}
