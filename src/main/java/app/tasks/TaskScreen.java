package app.tasks;

import org.telegram.ui.ActionBar.BaseFragment;

/** A task screen; a back press closes it. */
public class TaskScreen extends BaseFragment {
    @Override
    public boolean onBackPressed() {
        finishFragment();
        return false;
    }
}
