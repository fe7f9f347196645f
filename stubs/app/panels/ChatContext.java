// Stand-in for the base messenger's chat panel context: its context, colours and the screen that shows what it opens.
package app.panels;

import android.content.Context;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;

public class ChatContext {
    public Context context;
    public Theme themeSource;
    /** The screen that presents screens and dialogs for the panel; null when it has none. */
    public BaseFragment navigator;
}
