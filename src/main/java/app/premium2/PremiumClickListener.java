package app.premium2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.Theme;

/** The pages of the giveaway dialog, one shown at a time: 0 the giveaway, 1 the selector. */
public class PremiumClickListener extends FrameLayout {
    public final PrepaidGiveawayDialog dialog;
    public final GiveawayContentView contentView;
    public final OrientationHelper runner;
    public ResultCallback2 adapter;
    private int position = -1;

    public PremiumClickListener(PrepaidGiveawayDialog dialog, Context context, GiveawayContentView contentView, Theme resourcesProvider, OrientationHelper runner) {
        super(context);
        this.dialog = dialog;
        this.contentView = contentView;
        this.runner = runner;
    }

    public void setAdapter(ResultCallback2 adapter) {
        this.adapter = adapter;
    }

    public void setPosition(int position) {
        if (this.position == position) {
            return;
        }
        this.position = position;
        removeAllViews();
        View page = adapter.getPage(getContext(), position);
        if (page.getParent() != null) {
            ((FrameLayout) page.getParent()).removeView(page);
        }
        addView(page, new FrameLayout.LayoutParams(-1, -2));
    }

    public void scrollToPosition(int position) {
        setPosition(position);
    }

    public int getCurrentPosition() {
        return position;
    }
}
