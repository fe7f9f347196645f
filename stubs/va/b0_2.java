// Stand-in for a relocated copy of Firestore's classic query target.
package va;

public final class b0_2 extends app.util.QueryKeyHolder {
    public final QueryTarget a;

    public b0_2(QueryTarget target) {
        this.a = target;
    }
}
