// Stand-in for a relocated copy of Gson's GsonBuilder under its short name; ac.GsonBuilder holds the state.
package ac;

public final class o_2 extends GsonBuilder {
    /** create. */
    public Gson a() {
        return create();
    }
}
