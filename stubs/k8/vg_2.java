// Stand-in for ML Kit's relocated text recognizer creator proxy: creates the in-process recognizer (k8.ug_2).
package k8;

import android.os.IBinder;

public final class vg_2 implements xg_2 {
    private final IBinder binder;

    public vg_2(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** The thin recognizer. */
    public ug_2 V0(h7.b_2 context) throws android.os.RemoteException {
        return new ug_2();
    }

    /** The recognizer for the options. */
    public ug_2 W0(h7.b_2 context, ch_2 options) throws android.os.RemoteException {
        return new ug_2();
    }
}
