// Stand-in for the base messenger's bottom sheet dialog: a plain dialog with its colours.
package app.sheet;

import android.app.Dialog;
import android.content.Context;

import org.telegram.ui.ActionBar.Theme;

public class SheetDialog extends Dialog {
    public Theme resourcesProvider;

    public SheetDialog(Context context, Theme resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
    }
}
