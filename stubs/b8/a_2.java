// Stand-in for Play services' base binder proxy: builds request parcels under the interface token and transacts them on the remote binder.
package b8;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder a;
    public final String b;

    public a_2(IBinder remote, String descriptor, int kind) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel N0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    /** Sends data as call code and returns the reply; data is recycled. */
    public final Parcel P0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** P0 under its other short name. */
    public final Parcel M0(Parcel data, int code) throws RemoteException {
        return P0(data, code);
    }
}
