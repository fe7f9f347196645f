package app.crop;

import android.content.DialogInterface;

import java.util.List;

import app.roulette.RouletteManager;

/**
 * A choice in a report list. Kind 1 is the voice roulette's list: the chosen position picks the
 * reason from the list the titles were made from, and the partner is reported for it.
 */
public final class ReportChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final List<String> reasons;

    public ReportChoiceListener(int kind, Object owner, List<String> reasons) {
        this.kind = kind;
        this.owner = owner;
        this.reasons = reasons;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            RouletteManager.reportPartner(reasons.get(which));
        }
    }
}
