package app.braritor;

import android.view.View;

/** The close button of a page's search bar: kind 0 closes the first page's search, kind 1 the second's. */
public final class SearchCloseClickListener implements View.OnClickListener {
    public final BrariTorSheet sheet;
    public final int kind;

    public SearchCloseClickListener(BrariTorSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        new CommunityTask(sheet, kind).run();
    }
}
