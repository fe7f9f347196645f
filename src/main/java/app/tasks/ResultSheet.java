package app.tasks;

import android.content.Context;

import java.util.HashMap;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.ClickableListView;
import org.telegram.ui.Components.SheetFragment;

/**
 * A sheet whose list rows are peers an action was run for; each peer's result (null: it worked,
 * else the error text) is kept and the list redrawn when it arrives.
 */
public class ResultSheet extends SheetFragment {
    public final HashMap<Long, String> results = new HashMap<>();

    public ResultSheet(Context context, Theme resourcesProvider) {
        super(context, resourcesProvider);
    }

    public static void onResult(ResultSheet sheet, ClickableListView listView, long peerId, Boolean success, String error) {
        sheet.results.put(peerId, Boolean.TRUE.equals(success) ? null : (error != null ? error : ""));
        if (listView != null && listView.getAdapter() != null) {
            listView.getAdapter().notifyDataSetChanged();
        }
    }
}
