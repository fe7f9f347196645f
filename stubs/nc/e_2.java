// Stand-in for ML Kit's ModelResource under its relocated short name: a resource that is loaded (b), released (c) and run on inputs (e).
package nc;

public abstract class e_2 {
    /** The resource's settings. */
    protected final Object options;

    protected e_2(Object options) {
        this.options = options;
    }

    /** Loads the resource. */
    public abstract void b() throws jc.a_2;

    /** Releases the resource. */
    public abstract void c();

    /** Runs the resource on one input. */
    public abstract Object e(sc.a_2 input) throws jc.a_2;
}
