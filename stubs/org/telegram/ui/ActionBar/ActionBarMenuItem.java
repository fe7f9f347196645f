// Stand-in for the base messenger's ActionBarMenuItem: an icon button in the action bar.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

public class ActionBarMenuItem extends ImageView {
    public ActionBarMenuItem(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER);
    }

    public void setIcon(int resId) {
        setImageResource(resId);
    }

    public void setIconColor(int color) {
        setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    /** Receives the text typed into a search item. */
    public static class ActionBarMenuItemSearchListener {
        public void onSearchExpand() {
        }

        public void onSearchCollapse() {
        }

        public void onTextChanged(android.widget.EditText editText) {
        }
    }

    public ActionBarMenuItemSearchListener searchListener;
    private boolean isSearchField;
    private CharSequence searchFieldHint;

    /** Makes this item a search field: a click opens it. */
    public ActionBarMenuItem setAsSearchField() {
        isSearchField = true;
        return this;
    }

    public boolean isSearchField() {
        return isSearchField;
    }

    public void setSearchFieldHint(CharSequence hint) {
        searchFieldHint = hint;
        setContentDescription(hint);
    }
}
