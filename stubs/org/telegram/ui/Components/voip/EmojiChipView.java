// Stand-in for the base messenger's emoji chip in a call: a text chip known by its key.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.widget.TextView;

public class EmojiChipView extends TextView {
    public String key;

    public EmojiChipView(Context context, String key) {
        super(context);
        this.key = key;
        setText(key);
    }
}
