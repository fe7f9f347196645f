// Stand-in for the base messenger's chat settings page host: the page's view, its container and the screen that holds it.
package app.ui3;

import android.view.View;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.BaseFragment;

public class ChatSettingsHost {
    public View contentView;
    public FrameLayout layoutContainer;
    public BaseFragment parentFragment;
}
