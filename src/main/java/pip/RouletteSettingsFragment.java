package pip;

import android.widget.FrameLayout;

import app.media.DecoupledTextDelegate;

import crop.CropController;

import floating.CropHost;

/**
 * One registered picture-in-picture item: its source, its container and whether it is active;
 * the floating window's controller that shows it, and its state (1: shown, its listener told).
 */
public final class RouletteSettingsFragment {
    /** Told when the item's window becomes active. */
    public interface Listener {
        void onActivated();
    }

    public final DecoupledTextDelegate owner;
    public final CropHost source;
    public FrameLayout container;
    public boolean active;
    public int state;
    public CropController controller;
    public Listener listener;

    public RouletteSettingsFragment(DecoupledTextDelegate owner, CropHost source) {
        this.owner = owner;
        this.source = source;
    }

    public boolean isActive() {
        return active;
    }
}
