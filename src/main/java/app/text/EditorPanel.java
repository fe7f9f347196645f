package app.text;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;

/** A panel that edits one item in a sheet. */
public class EditorPanel {
    public final BaseFragment fragment;
    public Object currentItem;
    public final Theme resourcesProvider;

    public EditorPanel(BaseFragment fragment, Theme resourcesProvider) {
        this.fragment = fragment;
        this.resourcesProvider = resourcesProvider;
    }
}
