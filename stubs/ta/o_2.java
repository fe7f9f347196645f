// Stand-in for Firestore's FieldValue (relocated short name).
package ta;

public final class o_2 {
    /** FieldValue.serverTimestamp(): the store writes its current time in its place. */
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
