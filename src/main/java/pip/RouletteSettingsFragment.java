package pip;

import android.widget.FrameLayout;

import app.media.DecoupledTextDelegate;

/** One registered picture-in-picture item: its source, its container and whether it is active. */
public final class RouletteSettingsFragment {
    public final DecoupledTextDelegate owner;
    public final CropHost source;
    public FrameLayout container;
    public boolean active;

    public RouletteSettingsFragment(DecoupledTextDelegate owner, CropHost source) {
        this.owner = owner;
        this.source = source;
    }

    public boolean isActive() {
        return active;
    }
}
