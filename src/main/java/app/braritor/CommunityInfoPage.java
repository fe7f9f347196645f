/*
 * Builds the sheet's first page: a recycler list layered between the sheet's previewView and
 * firstPageList, an action bar with an avatar of sheet.chat, a search bar and a bottom button. The
 * action bar and search bar follow the list only as far as firstPageTransition allows, because
 * getContentTop scales the base position by its eased value. Permission checks on the chat decide
 * which menu items appear and what the bottom button says.
 */
package app.braritor;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;

import app.text.ActionButton;

import com.chatgram.messenger.R;

import handlers.PageButtonClickListener;

import layout.Easing;
import layout.LayoutParamsFactory;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.m5_2;
import org.telegram.messenger.u3_2;
import org.telegram.ui.ActionBar.m_2;
import org.telegram.ui.ActionBar.s6_2;
import org.telegram.ui.ActionBar.y_2;
import org.telegram.ui.ActionBar.z6_2;
import org.telegram.ui.Components.bq;
import org.telegram.ui.Components.i51;
import org.telegram.ui.Components.i9_2;
import org.telegram.ui.Components.t8_2;
import org.telegram.ui.m01;

public final class CommunityInfoPage extends CommunityBasePage {

    public final BrariTorSheet sheet;

    public final t8_2 avatarDrawable;

    public final i9_2 avatarView;

    public CommunityInfoPage(BrariTorSheet brariTorSheet, Context context) {
        super(brariTorSheet, context);
        this.sheet = brariTorSheet;
        i51 recycler = new i51(context, brariTorSheet.currentAccount, 0, false, new PendingRequestsItemsLoader(brariTorSheet, 4), new PendingRequestsClickHandler(brariTorSheet, 3), new PendingRequestsClickHandler(brariTorSheet, 4), brariTorSheet.theme);
        this.recyclerView = recycler;
        recycler.r1();
        this.recyclerView.i3.r = false;
        this.recyclerView.setClipToPadding(false);
        // The bottom padding lets the last row scroll clear of the bottom button, and with
        // clipping off the rows still draw through that padded strip.
        this.recyclerView.setPadding(0, 0, 0, AndroidUtilities.n + AndroidUtilities.L(60.0f));
        AndroidUtilities.D2(this.fadeView);
        // Each child added later draws on top, so from bottom to top the stack is the fade view,
        // previewView, the list, then firstPageList.
        this.container.addView(brariTorSheet.previewView, LayoutParamsFactory.matchParent());
        this.container.addView(this.recyclerView, LayoutParamsFactory.matchParent());
        this.container.addView(brariTorSheet.firstPageList, LayoutParamsFactory.matchParent());
        m_2 actionBar2 = new m_2(context, brariTorSheet.theme);
        this.actionBar = actionBar2;
        actionBar2.setOccupyStatusBar(false);
        z6_2.m(this.actionBar, 5, s6_2.G6, brariTorSheet.theme);
        z6_2.m(this.actionBar, 3, s6_2.z8, brariTorSheet.theme);
        this.actionBar.setBackButtonImage((int) R.drawable.ic_ab_back);
        z6_2.m(this.actionBar, 1, s6_2.y8, brariTorSheet.theme);
        this.actionBar.setTitle(m5_2.m(brariTorSheet.chat));
        this.actionBar.getTitleTextView().setTranslationX((float) (-AndroidUtilities.L(18.0f)));
        this.actionBar.setActionBarMenuOnItemClick(new m01(this, 24));
        this.avatarDrawable = new t8_2(brariTorSheet.chat);
        i9_2 imageView = new i9_2(getContext());
        this.avatarView = imageView;
        imageView.setRoundRadius(AndroidUtilities.L(9.0f));
        this.avatarView.e(brariTorSheet.chat, this.avatarDrawable);
        // The 27.33dp avatar keeps 14.33dp from the left and bottom edges of the action bar.
        this.actionBar.addView(this.avatarView, LayoutParamsFactory.frameSized(27.33f, 27.33f, Gravity.BOTTOM | Gravity.LEFT, 14.33f, 0.0f, 0.0f, 14.33f));
        this.container.addView(this.actionBar, LayoutParamsFactory.frameWithGravity(-1, 56, 48));
        this.container.addView(brariTorSheet.firstSearchBar, LayoutParamsFactory.frameWithMargins(-1, 40.0f, 48, 11.0f, 0.0f, 11.0f, 0.0f));
        y_2 menu = this.actionBar.p();
        menu.setGlassMode(true);
        menu.setTranslationX(-AndroidUtilities.L(7.0f));
        menu.a(3, R.drawable.outline_header_search);
        // The item with id 2 is only added when u3_2.M accepts the chat, while the item with id 3
        // is added for every chat.
        if (u3_2.M(brariTorSheet.chat)) {
            menu.a(2, R.drawable.msg_download_settings);
        }
        ActionButton actionButton = new ActionButton(getContext(), brariTorSheet.theme, true);
        actionButton.applyStyle();
        // When u3_2.v(27, chat) passes, the button offers adding a chat with an icon; otherwise it
        // shows a plain OK.
        if (u3_2.v(27, brariTorSheet.chat)) {
            String sb = "+ ";
            bq iconSpan = new bq(R.drawable.filled_add_album, 0);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb);
            spannableStringBuilder.append(LocaleController.M0(R.string.CommunityAddAChatToCommunity, null));
            // the leading "+" is drawn as the add icon
            spannableStringBuilder.setSpan(iconSpan, 0, 1, 33);
            actionButton.setText(spannableStringBuilder);
        } else {
            actionButton.setText(LocaleController.M0(R.string.OK, null));
        }
        // The button is stored on the sheet so code outside this page can reach it; its taps go to
        // PageButtonClickListener with type 3.
        brariTorSheet.bottomButton = actionButton;
        actionButton.setOnClickListener(new PageButtonClickListener(this, 3));
        this.container.addView(actionButton, LayoutParamsFactory.frameWithPixelMargins(-1, 48.0f, 80, AndroidUtilities.L(12.0f), 0, AndroidUtilities.L(12.0f), AndroidUtilities.n + AndroidUtilities.L(12.0f)));
        // This runs last, after recyclerView has been assigned, which configureRecycler requires.
        configureRecycler();
    }

    @Override
    public final float getContentTop() {
        // The base position is multiplied by the eased firstPageTransition value. An eased 0
        // collapses the top to 0, an eased 1 keeps the base, and a base of 400 at 0.5 gives 200.
        return super.getContentTop() * Easing.ease(this.sheet.firstPageTransition.value);
    }

    @Override
    public final void updateActionBarTranslation() {
        super.updateActionBarTranslation();
        // The search bar sits L(4) below the content top but never above AndroidUtilities.m_3 plus
        // L(8). It calls getContentTop again, so the same easing applies to it.
        this.sheet.firstSearchBar.setTranslationY((float) Math.max(AndroidUtilities.m_3 + AndroidUtilities.L(8.0f), getContentTop() + ((float) AndroidUtilities.L(4.0f))));
    }
}
