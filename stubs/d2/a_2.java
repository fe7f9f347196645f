// Stand-in for the relocated empty view-model creation extras.
package d2;

public final class a_2 extends b9.a_2 {
    /** The shared empty extras. */
    public static final a_2 b = new a_2();

    private a_2() {
        super(1);
    }
}
