// Stand-in for the base messenger's paint text settings: its preview, account and selected entity, and the list of typefaces to pick from.
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.ItemClickDispatcher;
import app.clicks.TypefacePreview;
import app.worker.ChatRelationResolver;
import org.telegram.ui.ActionBar.BaseFragment;

public class FontSettingsActivity extends BaseFragment {
    public TypefacePreview previewView;
    public Object selectedEntity;

    /** The preview, then one row per typeface; a tap picks it (ItemClickDispatcher kind 1). */
    @Override
    public View createView(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        previewView = new TypefacePreview(context);
        previewView.setText("Aa");
        column.addView(previewView);
        ItemClickDispatcher listener = new ItemClickDispatcher(this, 1);
        for (int i = 0; i < ChatRelationResolver.getAll().size(); i++) {
            TextView row = new TextView(context);
            row.setText(ChatRelationResolver.getAll().get(i).name);
            row.setPadding(24, 24, 24, 24);
            int position = i;
            row.setOnClickListener(v -> listener.onItemClick(position, v));
            column.addView(row);
        }
        fragmentView = column;
        return column;
    }

    /** Redraws the settings after a change. */
    public void refresh(boolean animated) {
        if (previewView != null) {
            previewView.invalidate();
        }
    }
}
