// Stand-in for the base messenger's search field: a one-line text field with a themed cursor.
package org.telegram.ui.Components;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;

public class SearchEditText extends EditTextBoldCursor {
    public SearchEditText(Context context, Theme resourcesProvider) {
        super(context);
        setSingleLine(true);
    }
}
