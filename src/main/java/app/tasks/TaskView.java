package app.tasks;

import android.content.Context;
import android.view.View;

/** A task's view, redrawn when its task changes. */
public class TaskView extends View {
    public TaskView(Context context) {
        super(context);
    }
}
