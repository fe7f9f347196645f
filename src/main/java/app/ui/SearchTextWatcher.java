package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import ok.GiftGridView;

import org.telegram.ui.Components.RecyclerView2;

/**
 * The search field of a filter popup (kinds 7, 8, 9 for the first, second and third filter): the
 * typed text becomes the shared query and the popup's list is filled again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final String[] query;
    public final RecyclerView2 listView;

    public SearchTextWatcher(int kind, String[] query, RecyclerView2 listView) {
        this.kind = kind;
        this.query = query;
        this.listView = listView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        query[0] = s == null ? "" : s.toString();
        if (listView instanceof GiftGridView) {
            ((GiftGridView) listView).adapter.update();
        }
    }
}
