/*
 * Binder client proxy for a native image labeler. newLabeler packs an object wrapper and options
 * into the Parcel from N0, sends them with code 1 to P0, and converts the binder in the reply into
 * an r0_2, preferring a same-process object when one exists.
 */
package app.util;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ImageLabelerProxy extends b8.a_2 implements p3_2 {
    public ImageLabelerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final r0_2 newLabeler(h7.b_2 objectWrapper, GridHolder options) throws RemoteException {
        Parcel data = N0();
        int i = c0_2.a;
        data.writeStrongBinder(objectWrapper);
        // The 1 marks a present parcelable, the usual AIDL layout; options is written right after
        // it and must be non-null.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = P0(data, 1);
        IBinder binder = reply.readStrongBinder();
        final r0_2 labeler;
        // A null binder in the reply gives a null labeler, not an exception.
        if (binder == null) {
            labeler = null;
        } else {
            // queryLocalInterface returns the local object when the service shares this process;
            // otherwise the raw binder is wrapped in a new r0_2 under the same descriptor.
            final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.label.internal.client.INativeImageLabeler");
            labeler = localInterface instanceof r0_2 ? (r0_2) localInterface : new r0_2(binder, "com.google.android.gms.vision.label.internal.client.INativeImageLabeler", 5);
        }
        // Recycled only after the binder has been read out of it.
        reply.recycle();
        return labeler;
    }
}
