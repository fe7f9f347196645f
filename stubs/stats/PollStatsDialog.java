// Stand-in for the base messenger's poll statistics dialog.
package stats;

import android.app.Activity;
import android.app.Dialog;
import org.telegram.tgnet.tl.TL_stats;

public class PollStatsDialog extends Dialog {
    public final TL_stats.TL_statsPollStats stats;

    public PollStatsDialog(Activity activity, Object resourcesProvider, TL_stats.TL_statsPollStats stats) {
        super(activity);
        this.stats = stats;
    }
}
