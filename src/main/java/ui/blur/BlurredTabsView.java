/*
 * Hosts a BlurredIconButton and, once a position is first set, a tab strip at its top, forwarding
 * enabled and loading state to the button. blurView is used without checks, so it must be assigned
 * before setEnabled or setLoading runs.
 */
package ui.blur;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import layout.LayoutParamsFactory;

import org.telegram.messenger.h0_2;
import org.telegram.ui.ActionBar.o6_2;
import org.telegram.ui.Components.ip;
import org.telegram.ui.Components.iq;

import transition.ViewPagerTransition;

public final class BlurredTabsView extends FrameLayout {
    public final o6_2 resourcesProvider;
    public BlurredIconButton blurView;
    public iq tabsView;
    /**
     * Read only when the tab strip is created, so changing it afterwards leaves an existing strip
     * unchanged.
     */
    public boolean reverse;

    public BlurredTabsView(final Context context, final o6_2 resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        setEnabledAnimated(enabled, false);
    }

    public void setEnabledAnimated(final boolean enabled, final boolean animated) {
        super.setEnabled(enabled);
        blurView.setEnabledAnimated(enabled, animated);
    }

    public void setPosition(final int position, final boolean animated) {
        if (tabsView == null) {
            tabsView = new iq(getContext(), resourcesProvider);
            tabsView.setReverse(reverse);
            addView(tabsView, LayoutParamsFactory.createFrame(
                LayoutParams.MATCH_PARENT, 28,
                Gravity.TOP
            ));
        }
        tabsView.a.c(position, animated);
    }

    public void setLoading(final boolean loading, final boolean animated) {
        final BlurredIconButton button = blurView;
        // The spinner view is created lazily on the first request to show it
        if (button.secondIcon == null) {
            // With no spinner built yet, a request to stop loading has nothing to hide and returns
            // early.
            if (!loading) return;
            button.spinner = new ip(h0_2.L(18.0F), h0_2.L(1.7F), -9079435);
            button.spinner.f = 90.0F;
            button.secondIcon = new ImageView(button.getContext());
            button.secondIcon.setBackground(button.spinner);
            // Starts GONE; updateSecondIcon shows it once firstAnimator's progress rises above 0.
            button.secondIcon.setVisibility(View.GONE);
            button.addView(button.secondIcon, LayoutParamsFactory.createFrame(46, 46, Gravity.CENTER));
        }
        final ViewPagerTransition animator = button.firstAnimator;
        // When firstAnimator is fully idle (state off, progress 0), the spinner's c field is reset
        // to -1 before a new run starts.
        if (!animator.state && animator.progress == 0.0F) {
            button.spinner.c = -1L;
        }
        // firstAnimator is the transition that updateFirstIcon and updateSecondIcon read, so this
        // switches the button between its main icon and the spinner.
        animator.setState(loading, animated);
    }
}
