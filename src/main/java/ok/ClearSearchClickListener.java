/*
 * Click handler that empties all three selection sets in the owner's resale filters, then calls
 * apply so the cleared state takes effect.
 */
package ok;

import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaFragment owner;

    public ClearSearchClickListener(MediaFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same steps, so any mode value clears the second, first and third
        // sets before apply is called.
        switch (this.mode) {
            case 0:
                ResaleFilters filters = this.owner.filters;
                filters.secondSelected.clear();
                filters.firstSelected.clear();
                filters.thirdSelected.clear();
                filters.apply();
                break;
            default:
                ResaleFilters filters2 = this.owner.filters;
                filters2.secondSelected.clear();
                filters2.firstSelected.clear();
                filters2.thirdSelected.clear();
                filters2.apply();
                break;
        }
    }
}
