// Stand-in for the base messenger's viewer speed menu: its page and the indicator that marks a changed speed.
package viewer;

import android.view.View;

public class SpeedMenuHolder {
    public final PlayerPage page;
    public final View indicator;

    public SpeedMenuHolder(PlayerPage page, View indicator) {
        this.page = page;
        this.indicator = indicator;
    }
}
