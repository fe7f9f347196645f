// Stand-in for the base messenger's camera preview view.
package org.telegram.messenger.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public SurfaceTexture surfaceTexture;
    public int surfaceRotation;

    public CameraView(Context context) {
        super(context);
    }

    /** The preview surface became available, with its rotation. */
    public static void l(CameraView view, SurfaceTexture texture, int rotation) {
        view.surfaceTexture = texture;
        view.surfaceRotation = rotation;
    }
}
