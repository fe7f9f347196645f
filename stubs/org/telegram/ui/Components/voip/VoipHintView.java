// Stand-in for the base messenger's hint in a call; refresh shows its text again.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.widget.TextView;

public class VoipHintView extends TextView {
    public VoipHintView(Context context) {
        super(context);
    }

    public void refresh() {
        invalidate();
    }
}
