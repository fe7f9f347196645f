/*
 * Provides the shared frame for the community sheet pages: a full-size container holding a fade
 * gradient, plus a recycler list and an action bar that each subclass creates. Subclasses must
 * assign recyclerView before calling configureRecycler, which attaches a scroll listener and an
 * item animator that both invalidate the sheet. getContentTop finds where list content begins, and
 * updateActionBarTranslation moves the action bar to follow it, so overriding getContentTop also
 * changes where the bar sits.
 */
package app.braritor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import fade.FadeGradientView;

import layout.LayoutParamsFactory;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.m_2;
import org.telegram.ui.ActionBar.s6_2;
import org.telegram.ui.Components.cr;
import org.telegram.ui.Components.i51;
import org.telegram.ui.Components.o41;

import recycler.ItemHolder;

public abstract class CommunityBasePage extends FrameLayout {
    public m_2 actionBar;
    public boolean atTop;
    public final BrariTorSheet fragment;
    /**
     * The fade view is added to the container first, so views a subclass adds later draw above it
     * unless they are inserted at index 0.
     */
    public final FadeGradientView fadeView;
    public final FrameLayout container;
    public i51 recyclerView;

    public CommunityBasePage(BrariTorSheet sheet, Context context) {
        super(context);
        this.fragment = sheet;
        FrameLayout frameLayout = new FrameLayout(context);
        this.container = frameLayout;
        frameLayout.setPadding(0, 0, 0, 0);
        frameLayout.setClipToPadding(true);
        // The container covers the whole page.
        addView(frameLayout, LayoutParamsFactory.frameWithGravity(-1, -1, Gravity.FILL));
        FadeGradientView fadeGradientView = new FadeGradientView(getContext());
        this.fadeView = fadeGradientView;
        fadeGradientView.setupColorKey(s6_2.a7);
        this.fadeView.setFadeZoneBottom(AndroidUtilities.L(72.0f) + AndroidUtilities.n);
        this.fadeView.setFadeHeightBottom(AndroidUtilities.L(24.0f));
        this.fadeView.setFadeZoneTop(AndroidUtilities.L(64.0f) + AndroidUtilities.m_3);
        this.fadeView.offset.set(-AndroidUtilities.L(20.0f), false);
        frameLayout.addView(this.fadeView, LayoutParamsFactory.matchParent());
    }

    public final void configureRecycler() {
        // This dereferences recyclerView, so calling it before a subclass assigns the list throws
        // NullPointerException; listener type 0 keeps atTop current and invalidates the sheet on
        // each scroll.
        this.recyclerView.j(new CommunityScrollListener(this, 0));
        CommunityItemAnimator itemAnimator = new CommunityItemAnimator(this);
        itemAnimator.setDuration(350L);
        itemAnimator.setInterpolator(cr.h);
        itemAnimator.delayAnimations = false;
        itemAnimator.supportsChangeAnimations = false;
        this.recyclerView.setItemAnimator(itemAnimator);
    }

    // Top of the highest visible item, ignoring items of view type 99
    public float getContentTop() {
        // Starts from AndroidUtilities.q.y, so with no qualifying children that value comes back
        // unchanged. Example: rows at y 120 and 300 with the container's padding still 0 give 120.
        float f = (float) AndroidUtilities.q.y;
        for (int i = 0; i < this.recyclerView.getChildCount(); i++) {
            View childAt = this.recyclerView.getChildAt(i);
            ItemHolder holder = this.recyclerView.T(childAt);
            if (holder != null) {
                int position = holder.getPosition();
                o41 item = this.recyclerView.i3.G(position);
                if (item != null && item.d != 99) {
                    f = Math.min(childAt.getY() + ((float) this.container.getPaddingTop()), f);
                }
            }
        }
        return f;
    }

    public void updateActionBarTranslation() {
        float contentTop = getContentTop();
        m_2 bar = this.actionBar;
        if (bar != null) {
            // The bar's translation is clamped below by AndroidUtilities.m_3, so it never sits
            // above that offset even when the content top goes further up.
            bar.setTranslationY((float) Math.max(AndroidUtilities.m_3, contentTop));
        }
    }
}
