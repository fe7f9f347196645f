// Stand-in for the base messenger's browser text size slider: steps of the page text size.
package org.telegram.ui;

import android.content.Context;
import android.widget.SeekBar;

public class d4_2 extends SeekBar {
    public final h4_2 fragment;

    public d4_2(h4_2 fragment, Context context) {
        super(context);
        this.fragment = fragment;
        setMax(6);
    }
}
