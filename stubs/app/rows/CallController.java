// Stand-in for the base messenger's perks list sheet: its rows, perks block and show more / less rows.
package app.rows;

import org.telegram.ui.Components.ItemAdapter;

public class CallController {
    public static final int SHOW_MORE_ID = -1;
    public static final int SHOW_LESS_ID = -2;

    public ItemAdapter listAdapter = new ItemAdapter();
    public PerkItem perkItem = new PerkItem();
    public boolean expanded;
    public android.widget.TextView button;

    /** Sets the button text for the expansion state. */
    public void updateButton(boolean animated) {
        if (button != null) {
            button.setText(expanded ? "Show less" : "Show more");
        }
    }
}
