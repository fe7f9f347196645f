/*
 * Shows a community's pending join requests as a full-screen page, with two bottom buttons that
 * act on all requests. createView builds the views, then creates and loads a CardRowLayout that
 * feeds the list. It uses chatFull.requests_pending to decide whether the page starts in the empty
 * state. visibilityAnimator reports progress back through onPageScrolled, which cross-fades the
 * bottom buttons against the empty view. onFragmentDestroy runs any task still held by the
 * CardRowLayout. onChatItemClicked opens the chat behind a request row, or an invite-only sheet
 * when that chat cannot be opened.
 */
package app.braritor;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chatgram.messenger.R;

import app.callbacks.ItemCallback;
import app.handlers.FragmentHandler;
import app.items.ChatRequestItem;
import app.layout.LayoutParamsFactory;
import app.listeners.RequestsChangeListener;
import app.pager.PageChangeListener;
import app.pager.PageState;
import app.pager.ViewPagerTransition;
import app.premium2.ListItemConfig;
import app.tasks.ItemClickAction;
import app.text.ActionButton;
import app.views.FadeGradientView;

import o0.a_2;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.CancelTask;
import org.telegram.messenger.ChatChecks;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.Log2;
import org.telegram.messenger.LocaleController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BackArrowDrawable;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.ActionBar.ThemeDescriptors;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.EmptyStateView;
import org.telegram.ui.Components.Interpolators;
import org.telegram.ui.Components.ListItem;
import org.telegram.ui.Components.ListScrollListener;
import org.telegram.ui.Components.RecyclerView2;
import org.telegram.ui.MenuItemAction;

import ui.community.CommunityInviteOnlySheet;

import x0.b0_2;

public final class PendingRequestsFragment extends BaseFragment implements PageChangeListener {

    /**
     * Read from the community_id argument, and 0 when the argument is absent.
     */
    public long communityId;
    /**
     * Null when the controller has no full info for the community yet; createView then treats the
     * list as empty.
     */
    public TLRPC.ChatFull chatFull;
    public CardRowLayout adapter;
    public FrameLayout container;
    public RecyclerView2 listView;
    public FadeGradientView fadeView;
    public LinearLayout buttonsLayout;
    public ActionButton declineAllButton;
    public ActionButton addAllButton;
    public EmptyStateView emptyView;
    /**
     * The last color applied to declineAllButton, kept so that theme changes reapply it only when
     * it differs.
     */
    public int buttonColor;

    /**
     * This fragment is passed in as the listener, so the animator's progress reaches
     * onPageScrolled. It uses the emphasized interpolator over 320ms.
     */
    public final ViewPagerTransition visibilityAnimator = new ViewPagerTransition(
        0,
        this,
        Interpolators.emphasized,
        320L,
        false
    );

    public PendingRequestsFragment(Bundle args) {
        super(args);
    }

    @Override
    public boolean isSupportEdgeToEdge() {
        return true;
    }

    @Override
    public boolean drawEdgeNavigationBar() {
        return false;
    }

    @Override
    public boolean onFragmentCreate() {
        communityId = arguments.getLong(
            "community_id", 0
        );
        var mc = getMessagesController();
        mc.getChat(communityId);
        chatFull = mc.getChatFull(communityId);
        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        CardRowLayout adapter = this.adapter;
        // Runs whatever task the adapter still holds, then clears the field so it cannot run a
        // second time. This expects createView to have set adapter.
        CancelTask cancelTask = adapter.cancelTask;
        if (cancelTask != null) {
            cancelTask.run();
        }
        adapter.cancelTask = null;
    }

    @Override
    public View createView(Context ctx) {
        setHasOwnBackground(true);

        adapter = new CardRowLayout(
            getParentActivity(), resourceProvider,
            BulletinFactory.of(this),
            currentAccount, communityId
        );
        // The listener is set before load, so changes reported by loading reach the fragment.
        adapter.listener = new RequestsChangeListener(this);
        adapter.bind();
        adapter.load();

        actionBar.setBackButtonDrawable(new BackArrowDrawable(false));
        actionBar.setAllowOverlayTitle(true);
        actionBar.setActionBarMenuOnItemClick(new MenuItemAction(this, 22));
        actionBar.setTitle(LocaleController.getString(R.string.CommunityPendingRequests, null));

        container = new FrameLayout(ctx);
        ThemeDescriptors.applyBackground(Theme2.key_windowBackground, container, null);

        listView = new RecyclerView2(
            this,
            new ItemClickAction(this, 22),
            new PaymentError(this),
            new FragmentHandler(25, this)
        );
        // Clipping is off, so rows can scroll through the bottom padding that updateBottomPadding
        // reserves for the buttons.
        listView.setClipToPadding(false);
        listView.adapter.animateChanges = false;
        listView.refreshLayout();
        listView.j(new ListScrollListener(this, 28));
        actionBar.setAdaptiveBackground(listView);
        container.addView(listView, LayoutParamsFactory.createFrame(-1, -1));

        fadeView = new FadeGradientView(ctx);
        fadeView.setupColorKey(Theme2.key_windowBackground);
        // The fade covers the bottom 72dp where the buttons sit, with a 24dp gradient;
        // updateBottomPadding widens the zone by any extra bottom offset.
        fadeView.setFadeZoneBottom(AndroidUtilities.dp(72));
        fadeView.setFadeHeightBottom(AndroidUtilities.dp(24));
        container.addView(fadeView, LayoutParamsFactory.createMatchParent());

        // The action bar is added after the list and the fade so that it draws above both.
        container.addView(actionBar, LayoutParamsFactory.createFrameGravity(-1, -2, Gravity.TOP));

        // Bottom buttons
        buttonsLayout = new LinearLayout(ctx);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setPadding(
            AndroidUtilities.dp(7), 0,
            AndroidUtilities.dp(7), AndroidUtilities.dp(12)
        );

        // Only the decline button uses a custom color; the add button keeps its default style.
        declineAllButton = new ActionButton(ctx, resourceProvider, true);
        declineAllButton.useCustomColor();
        // Derived from the primary and overlay button colors with factor 0.125 through a_2.f;
        // onThemeColorsChanged recomputes it the same way.
        buttonColor = a_2.f(
            0.125f,
            getThemedColor(Theme2.key_buttonPrimary),
            getThemedColor(Theme2.key_buttonOverlay)
        );
        declineAllButton.setColor(buttonColor);
        declineAllButton.setText(
            LocaleController.getString(R.string.CommunityPendingRequestDeclineAll, null)
        );
        declineAllButton.applyStyle();
        // Both buttons share ErrorKindMap and are told apart by the second argument: 0 here and 1
        // for addAllButton.
        declineAllButton.setOnClickListener(new ErrorKindMap(this, 0));
        buttonsLayout.addView(
            declineAllButton,
            LayoutParamsFactory.createLinear(0, 48, 1, 0, 4, 0, 4, 0)
        );

        addAllButton = new ActionButton(ctx, resourceProvider, true);
        addAllButton.setText(
            LocaleController.getString(R.string.CommunityPendingRequestAddAll, null)
        );
        addAllButton.applyStyle();
        addAllButton.setOnClickListener(new ErrorKindMap(this, 1));
        buttonsLayout.addView(
            addAllButton,
            LayoutParamsFactory.createLinear(0, 48, 1, 0, 4, 0, 4, 0)
        );

        container.addView(buttonsLayout, LayoutParamsFactory.createFrameGravity(-1, -2, Gravity.BOTTOM));

        // Empty view
        emptyView = new EmptyStateView(getParentActivity(), null, 16, resourceProvider);
        emptyView.titleView.setText(LocaleController.getString(R.string.NoCommunityJoinRequests, null));
        emptyView.subtitleView.setText(LocaleController.getString(R.string.NoCommunityJoinRequestsDescription, null));
        emptyView.setAnimateLayoutChange(true);
        // Hidden at first; onPageScrolled controls its visibility after that.
        emptyView.setVisibility(View.GONE);
        container.addView(
            emptyView,
            LayoutParamsFactory.createFrameGravity(-2, -2, Gravity.CENTER)
        );

        // A missing chatFull or zero pending requests counts as empty. For example,
        // requests_pending 3 gives hasItems true and setValue(false).
        boolean hasItems = chatFull != null &&
            chatFull.requests_pending != 0;
        visibilityAnimator.setValue(!hasItems, false);

        // Starts with no extra bottom offset.
        updateBottomPadding(0);

        b0_2.i(container, new PaymentError(this));

        setBulletinDelegate(new ListItemConfig(15));
        return fragmentView = container;
    }

    /**
     * Keeps the list, buttons, empty view and fade aligned to one extra bottom offset. With
     * extraBottom 0 and a list top padding of 0, the list reserves 60dp at the bottom. The empty
     * view then moves up by 30dp, which centers it in the space above the buttons.
     */
    public void updateBottomPadding(int extraBottom) {
        listView.setPadding(
            0, 0, 0,
            AndroidUtilities.dp(60) + extraBottom
        );
        buttonsLayout.setPadding(
            AndroidUtilities.dp(7), 0,
            AndroidUtilities.dp(7),
            AndroidUtilities.dp(12) + extraBottom
        );
        emptyView.setTranslationY(
            (listView.getPaddingTop() - listView.getPaddingBottom()) / 2f
        );
        fadeView.setFadeZoneBottom(
            AndroidUtilities.dp(72) + extraBottom
        );
    }

    @Override
    public void onThemeColorsChanged() {
        try {
            super.onThemeColorsChanged();
            int newColor = a_2.f(
                0.125f,
                getThemedColor(Theme2.key_buttonPrimary),
                getThemedColor(Theme2.key_buttonOverlay)
            );
            // declineAllButton is null before createView runs, and an unchanged color skips the
            // reapply.
            if (
                declineAllButton != null &&
                newColor != buttonColor
            ) {
                buttonColor = newColor;
                declineAllButton.setColor(buttonColor);
            }
        } catch (Exception e) {
            // Failures while recoloring are logged and not rethrown.
            Log2.error(e);
        }
    }

    @Override
    public void onPageSettled(float progress, int position) {
    }

    @Override
    public void onPageScrolled(
        int position, float progress,
        float offset, PageState pageState
    ) {
        // Progress 0 shows the buttons fully and hides the empty view, and 1 does the reverse. At
        // 0.25 the buttons sit at alpha 0.75 and the empty view at 0.25, both visible. At either
        // end, GONE keeps the fully transparent view out of layout and touch handling.
        float buttonsAlpha = 1f - progress;
        buttonsLayout.setAlpha(buttonsAlpha);
        buttonsLayout.setVisibility(buttonsAlpha > 0f ? View.VISIBLE : View.GONE);
        emptyView.setAlpha(progress);
        emptyView.setVisibility(progress > 0f ? View.VISIBLE : View.GONE);
    }

    /**
     * Static, so it takes the fragment as a parameter; only ChatRequestItem rows react.
     */
    public static void onChatItemClicked(
        PendingRequestsFragment self, ListItem item
    ) {
        Object data = item.object;
        if (!(data instanceof ChatRequestItem)) return;
        ChatRequestItem chatItem = (ChatRequestItem) data;
        long dialogId = chatItem.dialogId;
        // The dialog id is negative for chats, so the chat lookup negates it, and positive for
        // users, so the user lookup uses it as is.
        TLRPC.Chat chat =
            DialogFilterManager.getInstance(self.currentAccount)
                .getChat(-dialogId);
        TLRPC.User user =
            DialogFilterManager.getInstance(self.currentAccount)
                .getUser(dialogId);

        // A user match wins. A chat opens directly only when the account is a participant or may
        // preview it, and it is opened with the negated id.
        if (user != null) {
            self.presentFragment(
                ChatActivity.newInstance(user.id)
            );
        } else if (
            ChatChecks.isParticipant(chat) ||
            ChatChecks.canPreview(chat)
        ) {
            self.presentFragment(
                ChatActivity.newInstance(-chat.id)
            );
        } else {
            // The chat can't be opened directly, show the sheet instead
            new CommunityInviteOnlySheet(
                self.getParentActivity(), chat,
                new ItemCallback(9, self, chatItem)
            ).show();
        }
    }
}
