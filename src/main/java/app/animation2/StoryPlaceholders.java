package app.animation2;

import org.telegram.ui.Components.DialogListView;

/** Where a story viewer opened from a list animates from: the list's rows. */
public final class StoryPlaceholders {
    public final DialogListView list;

    private StoryPlaceholders(DialogListView list) {
        this.list = list;
    }

    public static StoryPlaceholders forList(DialogListView list) {
        return new StoryPlaceholders(list);
    }
}
