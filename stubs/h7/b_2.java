// Stand-in for Play services' object wrapper: a binder that carries a local object across an interface call.
package h7;

import android.os.Binder;

public final class b_2 extends Binder {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
