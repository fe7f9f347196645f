// Stand-in for the base messenger's list screen (relocated under a short package) with its overlay view.
package tasks;

import android.view.View;

import org.telegram.ui.ActionBar.BaseFragment;

public class ListFragment extends BaseFragment {
    public View overlayView;
}
