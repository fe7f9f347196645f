package autoanswer;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.BottomSheet;

/**
 * The auto answer options sheet; its back button dismisses it.
 */
public class OptionsSheet extends BottomSheet {
    public OptionsSheet(Context context, Theme resourcesProvider) {
        super(context, resourcesProvider);
    }
}
