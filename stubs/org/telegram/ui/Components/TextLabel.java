// Stand-in for the base messenger's single-line text view (a label whose text layout callers measure).
package org.telegram.ui.Components;

import android.content.Context;

public class TextLabel extends android.widget.TextView {
    public TextLabel(Context context) {
        super(context);
        setSingleLine(true);
    }
}
