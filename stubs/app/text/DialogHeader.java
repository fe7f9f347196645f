// Stand-in for the base messenger's dialog header view: its context and colours.
package app.text;

import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.Theme;

public class DialogHeader extends FrameLayout {
    public Theme resourcesProvider;

    public DialogHeader(Context context, Theme resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
    }

    /** The loading indicator shown while the header's content loads. */
    public final LoadingView loadingView = new LoadingView(getContext());

    /** A spinning loading indicator. */
    public static class LoadingView extends android.widget.ProgressBar {
        public LoadingView(Context context) {
            super(context);
        }

        public void stopAnimation() {
            setIndeterminate(false);
        }
    }

    /** Paints the page's header in the colour. */
    public static void applyColor(pages.ColorSettingsPage page, int color) {
        page.header.setBackgroundColor(color);
    }

    /** Marks the palette entry at index as the page's selected colour. */
    public static void selectColor(pages.ColorSettingsPage page, Integer index) {
        page.colorList.setSelectedColorIndex(index);
        page.colorList.getAdapter().f();
    }
}
