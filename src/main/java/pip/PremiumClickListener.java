package pip;

import android.app.Activity;
import android.view.View;

import app.media.DecoupledTextDelegate;

/** Shows the active picture-in-picture item: which is selected and which is attached to the window. */
public final class PremiumClickListener {
    /** The window's controls. */
    public static final class Controls {
        public boolean visible;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    public final DecoupledTextDelegate owner;
    public RouletteSettingsFragment selectedItem;
    public RouletteSettingsFragment attachedItem;
    public PremiumManager pipTexture;
    public View attachedView;
    public ResultCallback2 callback;
    public Activity activity;
    public boolean moveToBackOnDismiss;
    public Controls controls;

    public PremiumClickListener(DecoupledTextDelegate owner) {
        this.owner = owner;
    }

    /** Selects the first active item, or none. */
    public void update() {
        selectedItem = owner.findActive();
    }
}
