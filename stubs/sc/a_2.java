// Stand-in for ML Kit's InputImage under its relocated short name: a bitmap (format -1) or a camera frame format.
package sc;

import android.graphics.Bitmap;

public class a_2 {
    /** -1 for a bitmap, else the ImageFormat code. */
    public final int format;
    public final Bitmap bitmap;
    public final int rotationDegrees;

    public a_2(Bitmap bitmap, int rotationDegrees) {
        this.format = -1;
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
        this.a = bitmap;
        this.b = bitmap.getWidth();
        this.c = bitmap.getHeight();
        this.d = rotationDegrees;
        this.e = -1;
    }

    /** The same under the recognizer's names: bitmap, width, height, rotation, format. */
    public final Bitmap a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
}
