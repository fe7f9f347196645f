// Stand-in for the base messenger's row of emoji chips in a call: chips to add and remove wait in the
// pending lists until an update applies them; viewsByKey maps each key to its chip.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class ChipContainerView extends LinearLayout {
    public final HashMap<String, EmojiChipView> viewsByKey = new HashMap<>();
    public final ArrayList<EmojiChipView> pendingAdds = new ArrayList<>();
    public final ArrayList<EmojiChipView> pendingRemoves = new ArrayList<>();
    public final Transition transition = new AutoTransition();
    public boolean updateScheduled;
    public Runnable onUpdated;

    public ChipContainerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
