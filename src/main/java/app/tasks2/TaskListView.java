package app.tasks2;

import android.content.Context;
import android.widget.LinearLayout;

/** A list of tasks; a click on it is handed to its listener. */
public class TaskListView extends LinearLayout {
    public Runnable onClick;

    public TaskListView(Context context) {
        super(context);
    }

    public static void handleClick(TaskListView view, Context context) {
        if (view.onClick != null) {
            view.onClick.run();
        }
    }
}
