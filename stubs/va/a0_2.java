// Stand-in for a relocated copy of Firestore's pipeline query target.
package va;

public final class a0_2 extends app.util.QueryKeyHolder {
    public final Pipeline a;

    public a0_2(Pipeline pipeline) {
        this.a = pipeline;
    }
}
