package app.tasks;

import android.view.View;

/**
 * Holds the list view whose rows draw animated drawables.
 */
public class ListHost {
    public View listView;
}
