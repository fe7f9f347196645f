// Stand-in for the base messenger's background search task of its h4_2 screen (copies of the screen's lists, the query and the request number).
package app.delegate;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultTask implements Runnable {
    public final org.telegram.ui.h4_2 activity;
    public final ArrayList<?> items;
    public final HashMap<?, ?> map;
    public final String query;
    public final int requestId;

    public ResultTask(org.telegram.ui.h4_2 activity, ArrayList<?> items, HashMap<?, ?> map, String query, int requestId) {
        this.activity = activity;
        this.items = items;
        this.map = map;
        this.query = query;
        this.requestId = requestId;
    }

    /** The base messenger's search over the copied lists is not rebuilt here: the task ends with no results. */
    @Override
    public void run() {
    }
}
