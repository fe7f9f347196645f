package app.tasks;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * A screen that edits one task; the keyboard's next action on its last field finishes the task.
 */
public abstract class TaskFragment extends BaseFragment {
    public abstract void finishTask();
}
