package pip;

import android.graphics.SurfaceTexture;

/** The texture a picture-in-picture window draws into. */
public final class PremiumManager {
    public SurfaceTexture surfaceTexture;
}
