// Stand-in for ML Kit's relocated text recognizer proxy: recognition is not rebuilt; it answers with the text blocks registered for an image, else none.
package k8;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ug_2 {
    private static final Map<Bitmap, String[]> registered = new LinkedHashMap<>();

    /** Calls made with R0: 1 init, 2 release. */
    public int lastCall;

    /** The text blocks the recognizer reads in images with these pixels. */
    public static synchronized void register(Bitmap image, String... blocks) {
        registered.put(image, blocks);
    }

    /** A new request parcel. */
    public Parcel N0() {
        return Parcel.obtain();
    }

    /** A call without a reply (1 init, 2 release). */
    public void R0(Parcel data, int code) throws android.os.RemoteException {
        lastCall = code;
        data.recycle();
    }

    /** A call with a reply; code 3 recognizes the image wrapped at the start of the request. */
    public Parcel P0(Parcel data, int code) throws android.os.RemoteException {
        data.setDataPosition(0);
        IBinder wrapper = data.readStrongBinder();
        data.recycle();
        Object image = wrapper instanceof h7.b_2 ? ((h7.b_2) wrapper).a : null;
        String[] blocks = null;
        synchronized (ug_2.class) {
            for (Map.Entry<Bitmap, String[]> entry : registered.entrySet()) {
                // The same picture, also when decoded again from a file.
                if (image instanceof Bitmap && entry.getKey().sameAs((Bitmap) image)) {
                    blocks = entry.getValue();
                }
            }
        }
        Parcel reply = Parcel.obtain();
        reply.writeInt(1);
        new bh_2(blocks == null ? "" : String.join("\n", blocks)).writeToParcel(reply, 0);
        reply.setDataPosition(0);
        return reply;
    }
}
