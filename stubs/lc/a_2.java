// Stand-in for Firebase's transport component under its relocated short name.
package lc;

public class a_2 {
    public static Object b;
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
