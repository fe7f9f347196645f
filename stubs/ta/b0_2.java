// Stand-in for Firestore's SetOptions (relocated short name).
package ta;

public final class b0_2 {
    /** SetOptions.merge(). */
    public static final b0_2 b = new b0_2(true);

    public final boolean merge;

    private b0_2(boolean merge) {
        this.merge = merge;
    }
}
