// Stand-in for the base messenger's kind-switch UI runnable; kind 19 delivers a computed thumbnail to its request.
package app.text;

import android.graphics.Bitmap;

public class OrbView implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public OrbView(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 19) {
            ThumbnailRequest request = (ThumbnailRequest) target;
            request.bitmap = (Bitmap) value;
            if (request.onReady != null) {
                request.onReady.run();
            }
        }
    }
}
