// Stand-in for the base messenger's keyword suggestions panel: a plain list of the found keywords, shown or closed.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import org.telegram.messenger.KeywordResult;

public class KeywordSuggestionsView extends FrameLayout {
    /** The id of the latest query; answers to older queries are dropped. */
    public int lastQueryId;
    public int lastQueryType;
    public String lastQuery;
    public ArrayList<KeywordResult> keywordResults;
    public boolean pendingClear;
    public boolean closing;
    public int topPadding;
    /** The part of the text a chosen keyword replaces. */
    public int replaceStart;
    public int replaceEnd;
    public final LinearLayout listView;
    public final Adapter listAdapter = new Adapter();

    public KeywordSuggestionsView(Context context) {
        super(context);
        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        addView(listView);
    }

    public void showSuggestions() {
        closing = false;
        setVisibility(View.VISIBLE);
    }

    public void closeSuggestions() {
        closing = true;
        setVisibility(View.GONE);
    }

    /** Fills the list with one row per keyword result. */
    public class Adapter {
        public void update() {
            listView.removeAllViews();
            listView.setPadding(0, topPadding, 0, 0);
            if (keywordResults == null) {
                return;
            }
            for (KeywordResult result : keywordResults) {
                TextView row = new TextView(getContext());
                row.setText(result.key);
                listView.addView(row);
            }
        }
    }
}
