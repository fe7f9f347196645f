// Stand-in for the base messenger's bottom sheet under a relocated name: a plain dialog that reports its dismissal.
package sheets;

import android.app.Dialog;
import android.content.Context;

import org.telegram.ui.ActionBar.Theme;

public class BaseSheet extends Dialog {
    public final Theme resourcesProvider;
    public final int style;

    public BaseSheet(Context context, Theme resourcesProvider, int style) {
        super(context);
        this.resourcesProvider = resourcesProvider;
        this.style = style;
        setOnDismissListener(dialog -> onDismissed());
    }

    public void onDismissed() {
    }
}
