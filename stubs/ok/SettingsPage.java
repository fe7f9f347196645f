// Stand-in for the base messenger's sheet opened over a list: whether it ended confirmed.
package ok;

import android.app.Dialog;
import android.content.Context;

public class SettingsPage extends Dialog {
    /** Set when the sheet is closed by confirming. */
    public boolean Q0;

    /** What the sheet is about; count is how many items it has. */
    public final Info info = new Info();

    public static class Info {
        public long count;
    }

    public SettingsPage(Context context) {
        super(context);
    }
}
