// Stand-in for the base messenger's kind-switch browser click listener; kind 4 picks the font option that was tapped.
package org.telegram.ui;

import android.view.View;
import org.telegram.ui.Components.RadioButton;

public class q_2 implements View.OnClickListener {
    private final h4_2 fragment;
    private final int kind;

    public q_2(h4_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4 && view.getTag() instanceof Integer) {
            fragment.a = (Integer) view.getTag();
            for (int i = 0; i < fragment.W0.length; i++) {
                if (fragment.W0[i] != null && fragment.W0[i].b instanceof RadioButton) {
                    ((RadioButton) fragment.W0[i].b).a(i == fragment.a, true);
                }
            }
        }
    }
}
