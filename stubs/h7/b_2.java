// Stand-in for Play services' object wrapper: a binder that carries a local object across an interface call.
package h7;

import android.os.Binder;

public final class b_2 extends Binder implements a_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }

    /** asInterface: a wrapper carried across in this process is itself; another binder is wrapped. */
    public static a_2 K0(android.os.IBinder binder) {
        if (binder == null) {
            return null;
        }
        return binder instanceof a_2 ? (a_2) binder : new b_2(binder);
    }
}
