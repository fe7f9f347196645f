package app.animation2;

import android.widget.FrameLayout;
import android.widget.PopupWindow;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;

/** A panel inside a screen: its host screen, its popup, and where its sheets and notices go. */
public class ContentPanel {
    public final BaseFragment host;
    public final FrameLayout bulletinContainer;
    public final Theme resourcesProvider;
    public Object sheetPresenter;
    public PopupWindow popup = new PopupWindow();

    public ContentPanel(BaseFragment host, FrameLayout bulletinContainer, Theme resourcesProvider) {
        this.host = host;
        this.bulletinContainer = bulletinContainer;
        this.resourcesProvider = resourcesProvider;
    }
}
