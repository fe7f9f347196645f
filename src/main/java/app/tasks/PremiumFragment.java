package app.tasks;

import org.telegram.ui.ActionBar.BaseFragment;

/** The premium screen. While touchBlocked is set (during its transitions) its views take no touches. */
public class PremiumFragment extends BaseFragment {
    public boolean touchBlocked;
    /** The option picked in the list (-1: none) and the panel that shows the setting. */
    public int selectedPosition = -1;
    public Panel panel;

    /** The panel showing the setting; update redraws it with the saved value. */
    public static class Panel extends android.widget.FrameLayout {
        public Panel(android.content.Context context) {
            super(context);
        }

        public void update() {
            requestLayout();
            invalidate();
        }
    }

    /** A click on the option list: the option at the position becomes the picked one and the panel shows it. */
    public static void handleItemClick(PremiumFragment fragment, int position) {
        fragment.selectedPosition = position;
        if (fragment.panel != null) {
            fragment.panel.update();
        }
    }

    /** Saves the picked option as the value of the setting key. */
    public void applySetting(String key) {
        org.telegram.messenger.ApplicationLoader.applicationContext.getSharedPreferences("db", 0).edit().putInt(key, selectedPosition).apply();
    }
}
