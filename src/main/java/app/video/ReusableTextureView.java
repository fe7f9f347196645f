package app.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

/** A texture view that keeps the surface texture it was handed. */
public class ReusableTextureView extends TextureView {
    public SurfaceTexture surfaceTexture;

    public ReusableTextureView(Context context) {
        super(context);
    }
}
