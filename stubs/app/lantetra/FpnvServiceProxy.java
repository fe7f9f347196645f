// Stand-in for Firebase phone-number verification's service proxy (relocated): the service behind a remote binder.
package app.lantetra;

import android.os.IBinder;
import android.os.IInterface;

public final class FpnvServiceProxy implements IInterface {
    private final IBinder binder;

    public FpnvServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
