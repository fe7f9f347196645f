// Stand-in for a relocated copy of Firestore's order-by clause: direction kind (1 ascending, 2 descending) and field path.
package va;

public final class OrderBy {
    public final int a;
    public final ya.m_2 b;

    public OrderBy(int direction, ya.m_2 field) {
        this.a = direction;
        this.b = field;
    }
}
