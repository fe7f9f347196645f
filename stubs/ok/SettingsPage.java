// Stand-in for the base messenger's sheet opened over a list: whether it ended confirmed.
package ok;

import android.app.Dialog;
import android.content.Context;

public class SettingsPage extends Dialog {
    /** Set when the sheet is closed by confirming. */
    public boolean Q0;

    public SettingsPage(Context context) {
        super(context);
    }
}
