// Stand-in for the base messenger's video texture view with HDR details and a render thread.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.TextureView;

public class VideoTextureSurface extends TextureView {
    public int videoWidth;
    public int videoHeight;
    public VideoRenderThread renderThread;
    public app.text.HdrInfo hdrInfo;

    public VideoTextureSurface(Context context) {
        super(context);
    }

    public void setHDRInfo(app.text.HdrInfo hdrInfo) {
        this.hdrInfo = hdrInfo;
    }
}
