/*
 * Builds both list pages of the community sheet from one class, choosing the layout by pageType.
 * Type 1 gives the pending-requests page with decline-all and add-all buttons, and every other
 * value gives the add-a-chat page with a search bar and an OK button. Both layouts create their
 * own recycler and action bar, stack views into the inherited container, and finish with
 * configureRecycler. Only pageType 0 scales its content top by secondPageTransition and moves the
 * second search bar. The objects it places, such as chatList, secondPageList and bottomButtonAlt,
 * belong to the sheet.
 */
package app.braritor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import app.text.ActionButton;

import colors.ColorUtils;

import com.chatgram.messenger.R;
import com.google.android.recaptcha.internal.a_2;

import handlers.PageButtonClickListener;

import layout.Easing;
import layout.LayoutParamsFactory;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.m_2;
import org.telegram.ui.ActionBar.o6_2;
import org.telegram.ui.ActionBar.s6_2;
import org.telegram.ui.ActionBar.t6_2;
import org.telegram.ui.ActionBar.u6_2;
import org.telegram.ui.ActionBar.y_2;
import org.telegram.ui.ActionBar.z6_2;
import org.telegram.ui.Components.i51;
import org.telegram.ui.m01;

public final class CommunityListPage extends CommunityBasePage {

    /**
     * getContentTop and updateActionBarTranslation read pageType again after construction, so it
     * must stay the value that chose the layout.
     */
    public final int pageType;

    public final BrariTorSheet sheet;

    public CommunityListPage(BrariTorSheet brariTorSheet, Context context, int i) {
        super(brariTorSheet, context);
        this.pageType = i;
        // 1 builds the pending requests page, anything else the add-a-chat page
        switch (i) {
            case 1:
                this.sheet = brariTorSheet;
                i51 recycler = new i51(context, brariTorSheet.currentAccount, 0, false, new PendingRequestsItemsLoader(brariTorSheet, 5), new PendingRequestsClickHandler(brariTorSheet, 5), null, brariTorSheet.theme);
                this.recyclerView = recycler;
                recycler.r1();
                i51 list = this.recyclerView;
                list.i3.r = false;
                list.setClipToPadding(false);
                this.recyclerView.setPadding(0, 0, 0, AndroidUtilities.n + AndroidUtilities.L(60.0f));
                // This listener forwards each scroll to the content controller. configureRecycler
                // later adds a type 0 listener as well, so both run on every scroll.
                this.recyclerView.j(new CommunityScrollListener(this, 1));
                // The list is inserted at index 0, below the fade view the base constructor added,
                // so the gradient draws over the list.
                this.container.addView(this.recyclerView, 0, LayoutParamsFactory.frame(-1.0f, -1));
                m_2 actionBar2 = new m_2(context, brariTorSheet.theme);
                this.actionBar = actionBar2;
                actionBar2.setOccupyStatusBar(false);
                z6_2.m(this.actionBar, 5, s6_2.G6, brariTorSheet.theme);
                z6_2.m(this.actionBar, 3, s6_2.z8, brariTorSheet.theme);
                this.actionBar.setBackButtonImage(R.drawable.ic_ab_back);
                z6_2.m(this.actionBar, 1, s6_2.y8, brariTorSheet.theme);
                this.actionBar.setTitle(LocaleController.M0(R.string.CommunityPendingRequestsTitle, null));
                this.actionBar.getTitleTextView().setTranslationX((float) (-AndroidUtilities.L(18.0f)));
                // Menu item clicks go to an m01 with code 25, while the info page passes 24 and
                // the add-a-chat layout passes 23.
                this.actionBar.setActionBarMenuOnItemClick(new m01(this, 25));
                this.container.addView(this.actionBar, LayoutParamsFactory.frameWithGravity(-1, 56, 48));
                // Both buttons in this horizontal row get zero width and weight 1, so they split
                // the row evenly.
                LinearLayout buttonRow = a_2.h(context, 0);
                buttonRow.setPadding(AndroidUtilities.L(7.0f), 0, AndroidUtilities.L(7.0f), AndroidUtilities.L(12.0f));
                ActionButton actionButton = new ActionButton(context, brariTorSheet.theme, true);
                actionButton.useCustomColor();
                // The button colour blends the theme's d6 and G6 colours with ratio 0.125.
                actionButton.setColor(ColorUtils.blend(0.125f, s6_2.w0(s6_2.d6, brariTorSheet.theme), s6_2.w0(s6_2.G6, brariTorSheet.theme)));
                actionButton.setText(LocaleController.M0(R.string.CommunityPendingRequestDeclineAll, null));
                actionButton.applyStyle();
                if (actionButton.getBackground() != null) {
                    Drawable background = actionButton.getBackground();
                    o6_2 theme = brariTorSheet.theme;
                    actionButton.setBackground(background);
                    // The current background is placed in the object that z6_2.p returns. A t6_2
                    // is attached to it, built from the same d6 and G6 keys and 0.125 ratio used
                    // for the button colour.
                    u6_2 selector = z6_2.p(actionButton, true);
                    selector.d = background;
                    selector.e = null;
                    selector.f = null;
                    if (background != null) {
                        t6_2 colorState = new t6_2();
                        selector.e = colorState;
                        colorState.c(s6_2.d6, s6_2.G6, 3, 0.125f, theme);
                        colorState.g = z6_2.t(background);
                    }
                }
                actionButton.setOnClickListener(new CommunityClickListener(this, 0));
                buttonRow.addView(actionButton, LayoutParamsFactory.linearWeighted(0, 48, 1.0f, 0, 4, 0, 4, 0));
                ActionButton actionButton2 = new ActionButton(context, brariTorSheet.theme, true);
                actionButton2.setText(LocaleController.M0(R.string.CommunityPendingRequestAddAll, null));
                actionButton2.applyStyle();
                actionButton2.setOnClickListener(new CommunityClickListener(this, 1));
                buttonRow.addView(actionButton2, LayoutParamsFactory.linearWeighted(0, 48, 1.0f, 0, 4, 0, 4, 0));
                // Gravity 80 is Gravity.BOTTOM and height -2 wraps the content, so the row hugs
                // the bottom edge above a margin of AndroidUtilities.n.
                this.container.addView(buttonRow, LayoutParamsFactory.frameWithPixelMargins(-1, -2.0f, 80, 0, 0, 0, AndroidUtilities.n));
                configureRecycler();
                // Returning here keeps the add-a-chat setup below from running for this page.
                return;
            default:
                this.sheet = brariTorSheet;
                AndroidUtilities.D2(this.fadeView);
                i51 recycler2 = new i51(context, brariTorSheet.currentAccount, 0, false, new PendingRequestsItemsLoader(brariTorSheet, 3), new PendingRequestsClickHandler(brariTorSheet, 2), null, brariTorSheet.theme);
                this.recyclerView = recycler2;
                recycler2.r1();
                i51 list2 = this.recyclerView;
                list2.i3.r = false;
                list2.setClipToPadding(false);
                this.recyclerView.setPadding(0, 0, 0, AndroidUtilities.n + AndroidUtilities.L(60.0f));
                // After these three calls the stack, from bottom to top, is the list (inserted at
                // index 0), the fade view, chatList, then secondPageList.
                this.container.addView(brariTorSheet.chatList, LayoutParamsFactory.matchParent());
                this.container.addView(this.recyclerView, 0, LayoutParamsFactory.frame(-1.0f, -1));
                this.container.addView(brariTorSheet.secondPageList, LayoutParamsFactory.matchParent());
                m_2 actionBar3 = new m_2(context, brariTorSheet.theme);
                this.actionBar = actionBar3;
                actionBar3.setOccupyStatusBar(false);
                z6_2.m(this.actionBar, 5, s6_2.G6, brariTorSheet.theme);
                z6_2.m(this.actionBar, 3, s6_2.z8, brariTorSheet.theme);
                this.actionBar.setBackButtonImage(brariTorSheet.isSelectionMode ? R.drawable.ic_ab_close : R.drawable.ic_ab_back);
                z6_2.m(this.actionBar, 1, s6_2.y8, brariTorSheet.theme);
                this.actionBar.setTitle(LocaleController.M0(R.string.CommunityAddAChatToCommunityHeader, null));
                this.actionBar.getTitleTextView().setTranslationX((float) (-AndroidUtilities.L(18.0f)));
                this.actionBar.setActionBarMenuOnItemClick(new m01(this, 23));
                this.container.addView(this.actionBar, LayoutParamsFactory.frameWithGravity(-1, 56, 48));
                // The search bar takes a 40-high band at the top with 11-unit side margins. It is
                // added after the action bar, so it draws above it.
                this.container.addView(brariTorSheet.secondSearchBar, LayoutParamsFactory.frameWithMargins(-1, 40.0f, 48, 11.0f, 0.0f, 11.0f, 0.0f));
                y_2 menu = this.actionBar.p();
                menu.setGlassMode(true);
                menu.setTranslationX(-AndroidUtilities.L(7.0f));
                menu.a(3, R.drawable.outline_header_search);
                // A new button is created and stored on the sheet each time this layout is built,
                // replacing any earlier bottomButtonAlt reference.
                brariTorSheet.bottomButtonAlt = new ActionButton(getContext(), brariTorSheet.theme, true);
                brariTorSheet.bottomButtonAlt.applyStyle();
                brariTorSheet.bottomButtonAlt.setText(LocaleController.M0(R.string.OK, null));
                brariTorSheet.bottomButtonAlt.setOnClickListener(new PageButtonClickListener(this, 2));
                if (brariTorSheet.isSelectionMode) {
                    // The hidden button also takes no layout space.
                    brariTorSheet.bottomButtonAlt.setVisibility(View.GONE);
                }
                // This bottom margin of L(12) plus AndroidUtilities.n equals the info page's
                // bottom button margin, so both pages place their button at the same height.
                this.container.addView(brariTorSheet.bottomButtonAlt, LayoutParamsFactory.frameWithPixelMargins(-1, 48.0f, 80, AndroidUtilities.L(12.0f), 0, AndroidUtilities.L(12.0f), AndroidUtilities.L(12.0f) + AndroidUtilities.n));
                configureRecycler();
                return;
        }
    }

    @Override
    public float getContentTop() {
        switch (this.pageType) {
            case 0:
                // The base position is eased by secondPageTransition. An eased 0 puts the top at
                // 0, and a base of 300 at 0.25 gives 75.
                return super.getContentTop() * Easing.ease(this.sheet.secondPageTransition.value);
            default:
                return super.getContentTop();
        }
    }

    @Override
    public void updateActionBarTranslation() {
        switch (this.pageType) {
            case 0:
                super.updateActionBarTranslation();
                // The same rule as the first page's search bar: L(4) below the content top,
                // clamped to at least AndroidUtilities.m_3 plus L(8).
                this.sheet.secondSearchBar.setTranslationY((float) Math.max(AndroidUtilities.m_3 + AndroidUtilities.L(8.0f), getContentTop() + ((float) AndroidUtilities.L(4.0f))));
                return;
            default:
                // The pending-requests page, and any type other than 0, only moves the action bar.
                super.updateActionBarTranslation();
                return;
        }
    }
}
