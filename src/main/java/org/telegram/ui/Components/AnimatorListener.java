// The app's animator end listener chosen by kind; kind 2 finishes the cross-fade of a button row's label (app.config.PromoLayout mode 3).
package org.telegram.ui.Components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public class AnimatorListener extends AnimatorListenerAdapter {
    private final Object target;
    private final int kind;

    public AnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 2) {
            app.config.PromoLayout layout = (app.config.PromoLayout) target;
            TextView[] texts = (TextView[]) layout.onType;
            // The new text moves to the first label, which shows again in place; the second waits hidden.
            texts[0].setText(texts[1].getText());
            texts[0].setAlpha(1f);
            texts[0].setTranslationY(0f);
            texts[1].setAlpha(0f);
            ((ListSettingsCell) layout.onto).labelAnimating = false;
        }
    }
}
