package app.premium2;

import android.content.Context;
import android.view.View;

/** The pages of the giveaway dialog: 0 the giveaway (made once), any other the selector. */
public class ResultCallback2 {
    public final OrientationHelper runner;
    public final GiveawayContentView contentView;
    private View summary;

    public ResultCallback2(OrientationHelper runner, GiveawayContentView contentView) {
        this.runner = runner;
        this.contentView = contentView;
    }

    public View getPage(Context context, int position) {
        if (position != 0) {
            return contentView;
        }
        if (summary == null) {
            summary = runner.createSummary(context);
        }
        return summary;
    }
}
