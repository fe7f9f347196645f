// Stand-in for the base messenger's paint text settings: its preview, account and selected entity, the list of typefaces to pick from, and the typeface sheet and text size picker it opens.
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

    /** The preview (in the stored typeface and text size), then one row per typeface (a tap picks it, ItemClickDispatcher kind 1), then rows opening the typeface sheet and the text size picker. */
    @Override
    public View createView(Context context) {
        previewView = new TypefacePreview(context);
        app.worker.TypefaceStore store = app.worker.TypefaceStore.getInstance(currentAccount);
        previewView.setTypeface(store.typeface);
        if (store.values.containsKey("text_size")) {
            previewView.setTextSize(store.values.get("text_size"));
        }
        LinearLayout column = typefaceColumn(context, previewView, new ItemClickDispatcher(this, 1));
        column.addView(row(context, "More fonts", () -> new app.text.FontPickerSheet(context, currentAccount).show()));
        column.addView(row(context, "Text size", () -> {
            app.delegate.FontSheetDelegate sizes = new app.delegate.FontSheetDelegate();
            sizes.store = store;
            sizes.store.currentKey = "text_size";
            sizes.store.choices = new int[] {14, 18, 22};
            sizes.onValueSelected = size -> previewView.setTextSize(size);
            sizes.show(context);
        }));
        fragmentView = column;
        return column;
    }

    /** The preview showing "Aa", then one row per typeface whose tap goes to the listener at its position. */
    public static LinearLayout typefaceColumn(Context context, TypefacePreview preview, ItemClickDispatcher listener) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        preview.setText("Aa");
        column.addView(preview);
        for (int i = 0; i < ChatRelationResolver.getAll().size(); i++) {
            int position = i;
            column.addView(row(context, ChatRelationResolver.getAll().get(i).name, () -> listener.onItemClick(position, null)));
        }
        return column;
    }

    static TextView row(Context context, String text, Runnable onClick) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setPadding(24, 24, 24, 24);
        row.setOnClickListener(v -> onClick.run());
        return row;
    }

    /** Redraws the settings after a change. */
    public void refresh(boolean animated) {
        if (previewView != null) {
            previewView.invalidate();
        }
    }
}
