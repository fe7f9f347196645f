/*
 * A BottomSheet subclass that passes the context and theme to the base constructor and adds
 * nothing else.
 */
package app.worker;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.BottomSheet;

/**
 * A sheet its own button dismisses.
 */
public class DismissableSheet extends BottomSheet {
    public DismissableSheet(Context context, Theme resourcesProvider) {
        super(context, resourcesProvider);
    }
}
