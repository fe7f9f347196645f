// Stand-in for the base messenger's search field callback of a screen.
package org.telegram.ui;

import org.telegram.ui.ActionBar.ActionBarMenuItem;

public class SearchListener extends ActionBarMenuItem.ActionBarMenuItemSearchListener {
    public final Object target;
    public final int kind;
    /** The text last typed into the search field. */
    public String query = "";

    public SearchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTextChanged(android.widget.EditText editText) {
        query = editText.getText() == null ? "" : editText.getText().toString();
    }

    @Override
    public void onSearchCollapse() {
        query = "";
    }
}
