/*
 * Full-screen sheet built around a pager. Its later pages slide in with their own search bar,
 * list, decor view and bottom button. The constructor builds every view, registers for chat-info
 * and interface-update notifications, which onDismissCleanup removes again, and starts loading
 * content for the given dialog. When a chats list is passed, tapping a chat hands it to the
 * callback and dismisses the sheet; otherwise it opens an add sheet for the tapped chat. Back
 * presses step out of search, then back to pager position 0, and only then close the sheet.
 */
package app.braritor;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chatgram.messenger.R;

import app.adapters.FilterItem;
import app.animation2.AddChatCallback;
import app.animation2.StoryPlaceholders;
import app.delegate.ChatSelectCallback;
import app.premium2.ListItemConfig;
import app.tasks2.TaskRunnable;
import app.telegram.util.TypedHolder;
import app.text.ActionButton;
import app.text.SheetContainerView;
import app.worker.CommunityPagerAdapter;

import java.util.ArrayList;

import layout.Easing;
import layout.LayoutParamsFactory;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ChatChecks;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.DialogTitles;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.Log2;
import org.telegram.messenger.MessageWrapper;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.NotificationCenterDelegate;
import org.telegram.messenger.TextureCallback;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.ActionBar.AlertDialogParams;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.DialogCell;
import org.telegram.ui.Cells.DialogCellDelegate;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.ChatLinkCallback;
import org.telegram.ui.ChatPreviewContainer;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.BulletinView;
import org.telegram.ui.Components.ChatListListener;
import org.telegram.ui.Components.DialogListView;
import org.telegram.ui.Components.Interpolators;
import org.telegram.ui.Components.ListItem;
import org.telegram.ui.Components.RecyclerView2;
import org.telegram.ui.Components.SearchBarView;
import org.telegram.ui.PagerView;
import org.telegram.ui.SheetDecorView;

import paging.PageChangeListener;
import paging.PageState;
import paging.ViewPagerTransition;

import preview.PreviewCallbacks;

import app.items.ChatRequestItem;

import topics.TopicOpener;

import ui.community.CommunityAddSheet;
import ui.community.CommunityInviteOnlySheet;

import uikit.ScrollHelper;

/**
 * Bottom sheet for picking chats.
 * <p>
 * Has two modes:
 * - Selection mode: Pick a chat from the given list and return it via TextureCallback
 * - Management mode: Add a chat through the community add sheet
 */
public final class BrariTorSheet extends ActionBarLayout2 implements NotificationCenterDelegate, PageChangeListener, DialogCellDelegate {
  public static final int INITIAL_PAGE = 0;

  /**
   * Both ids receive the same constructor argument; dialogId keys the chat lookups and the
   * chatInfoDidLoad filtering below.
   */
  public final long dialogId, communityId;
  public final BaseFragment parentFragment;
  public final CommunityContentController contentController;
  public final PagerView pager;

  public final CommunityInfoPage profileHeader;
  public final ChatPreviewContainer previewView;
  public final CommunityListPage firstPage, secondPage;
  public final View spacerView;
  public final RecyclerView2 chatList;
  public final SheetDecorView firstPageList, secondPageList;

  public final SearchBarView firstSearchBar, secondSearchBar;


  /**
   * May be null when DialogFilterManager has no cached chat yet; it is re-read whenever
   * updateInterfaces carries one of the watched flags.
   */
  public TLRPC.Chat chat;
  /**
   * True exactly when the constructor received a non-null chats list. It decides between
   * callback-and-dismiss and the add sheet in onChatClicked, and whether bottomButtonAlt is
   * animated on position 2.
   */
  public final boolean isSelectionMode;
  // Selection mode fields (null in management mode)
  public ArrayList chats;
  /**
   * Null when the sheet is built through the management constructor, which is why onChatClicked
   * calls it only in selection mode.
   */
  public final TextureCallback selectCallback;
  /**
   * Snapshot taken at construction; false when the chat was not found.
   */
  public boolean collapsedInDialogs;
  public ActionButton bottomButton, bottomButtonAlt;
  /**
   * Sheet background paint; applyThemeColors compares its colour with the theme to decide whether
   * anything must be repainted.
   */
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Both start as the same value; handleBackPress reads currentState.b as the scroll offset when
   * it leaves search.
   */
  public o0.b_2 defaultState, currentState; {
    currentState = defaultState = o0.b_2.e;
  }

  public String pendingQuery;
  /**
   * fillChatRows lower-cases this for a substring match against chat titles; null or empty turns
   * filtering off.
   */
  public String searchQuery;

  /**
   * Creates a chat picker in management mode.
   *
   * @param fragment The parent fragment
   * @param dialogId The dialog ID of the chat to manage
   */
  public BrariTorSheet(BaseFragment fragment, long dialogId) {
    // Null chats makes isSelectionMode false, and the null callback is never called on that path.
    this(fragment, dialogId, null, null);
  }

  /**
   * Creates a chat picker in selection mode.
   * Users can pick one chat which is returned via the callback.
   *
   * @param fragment The parent fragment
   * @param dialogId The dialog ID of the chat
   * @param chats    The chats to pick from
   * @param callback Callback invoked when a chat is selected
   */
  public BrariTorSheet(BaseFragment fragment, long dialogId, ArrayList chats, ChatSelectCallback callback) {
    super(fragment.getContext(), fragment.getResourceProvider(), true, true);
    AndroidUtilities.prepareWindow(getWindow());
    this.parentFragment = fragment;
    // Only nullness counts, so an empty list still selects selection mode and simply offers
    // nothing to pick.
    this.isSelectionMode = chats != null;
    this.chats = chats;
    this.selectCallback = callback;
    final Context aContext = fragment.getContext();

    // Each observer added here has a matching removal in onDismissCleanup; a new subscription
    // needs one there too.
    NotificationCenter.getInstance(currentAccount).addObserver(this, NotificationCenter.chatInfoDidLoad);
    NotificationCenter.getInstance(currentAccount).addObserver(this, NotificationCenter.updateInterfaces);

    paint.setColor(Theme.getColor(Theme.key_sheetBackground, resourcesProvider));
    setBackgroundColorKey(Theme.key_sheetBackground);

    // containerView must exist before the pager is added to it and before BulletinFactory and
    // BulletinView cast it to FrameLayout.
    containerView = new SheetContainerView(this, aContext);

    pager = new PagerView(9, aContext, this);
    pager.setPadding(horizontalPadding, 0, horizontalPadding, 0);
    containerView.addView(pager, LayoutParamsFactory.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.FILL));


    this.firstPageList = new SheetDecorView(13, aContext, this);
    this.secondPageList = new SheetDecorView(13, aContext, this);
    // One hint string is shared by both search bars.
    String searchHint = LocaleController.getString(R.string.Search, null);

    this.firstSearchBar = new SearchBarView(aContext, resourcesProvider);

    firstSearchBar.setCloseButtonVisible(true);
    firstSearchBar.compact = true;
    firstSearchBar.updateColors();

    firstSearchBar.editText.setHint(searchHint);
    firstSearchBar.editText.addTextChangedListener(new CommunityTextWatcher(this, 0));
    // Hidden at first; transitionProgress shows it once the page offset for position 1 rises above
    // zero.
    firstSearchBar.setVisibility(View.GONE);

    secondSearchBar = new SearchBarView(aContext, resourcesProvider);
    secondSearchBar.setCloseButtonVisible(true);
    secondSearchBar.compact = true;
    secondSearchBar.updateColors();

    secondSearchBar.editText.setHint(searchHint);
    secondSearchBar.editText.addTextChangedListener(new CommunityTextWatcher(this, 1));
    // Hidden until transitionProgress runs for position 2.
    secondSearchBar.setVisibility(View.GONE);

    chatList = new RecyclerView2(aContext, currentAccount, 0, false, new ChatListAction(this, 0), new PendingRequestsClickHandler(this, 0), null, resourcesProvider);
    chatList.addListener(new ChatListListener(this, 29));
    chatList.setClipToPadding(false);
    chatList.setVisibility(View.GONE);
    chatList.setupDefaults();
    chatList.adapter.animateChanges = false;
    // Top padding is the status bar plus dp(52); for example, a 24 px status bar at density 2
    // gives 24 + 104 = 128 px. The bottom padding keeps the last rows above the navigation bar.
    int barArea = AndroidUtilities.statusBarHeight + AndroidUtilities.dp(51f + 1f);
    chatList.setPadding(0, barArea, 0, AndroidUtilities.navigationBarHeight);

    this.previewView = new ChatPreviewContainer(fragment);
    // Stays hidden until a position 1 transition fades it in.
    previewView.setVisibility(View.GONE);
    previewView.setBackground(null);
    previewView.setChatPreviewDelegate(new PreviewCallbacks(25));
    previewView.setUiCallback(new x0.i_2(this));
    previewView.listView.setClipToPadding(false);

    Context axContext = getContext();
    spacerView = new View(axContext);

    // The bulletin factory is tied to containerView, so this step must come after containerView is
    // created.
    contentController = new CommunityContentController(getContext(), resourcesProvider, new BulletinFactory((FrameLayout) containerView,
      resourcesProvider), currentAccount, dialogId);
    contentController.onChatClick = new TypedHolder(20, this, parentFragment);

    this.communityId = this.dialogId = dialogId;
    // The result can be null, which is why collapsedInDialogs checks it first.
    chat = DialogFilterManager.getInstance(currentAccount).getChat(dialogId);
    DialogFilterManager.getInstance(currentAccount).preloadChat(dialogId);
    collapsedInDialogs = chat != null && chat.collapsed_in_dialogs;

    String chatName = DialogTitles.getShortName(chat);

    // A single non-removable filter chip for this chat is appended and selected; selectedFilter is
    // size - 1, so on a fresh list it becomes index 0.
    FilterItem item = new FilterItem(R.drawable.search_users_filled, 4, chatName);
    item.chat = chat;
    item.removable = false;
    firstSearchBar.filterItems.add(item);
    firstSearchBar.selectedFilter = firstSearchBar.filterItems.size() - 1;
    firstSearchBar.updateFilters();
    setNavigationBarColor(Theme.getColor(Theme.key_sheetBackground, resourcesProvider));

    firstPage = new CommunityListPage(this, aContext, 1);
    profileHeader = new CommunityInfoPage(this, aContext);
    secondPage = new CommunityListPage(this, aContext, 0);


    // The adapter is set only after the three pages above exist.
    pager.setAdapter(new CommunityPagerAdapter(this, 4));

    firstSearchBar.setCloseButtonOnClickListener(new SearchCloseClickListener(this, 0));
    secondSearchBar.setCloseButtonOnClickListener(new SearchCloseClickListener(this, 1));

    contentController.load();
    DialogFilterManager.getInstance(currentAccount).refreshDialog(0, dialogId, true);
    BulletinView.attach((FrameLayout) containerView, new ListItemConfig(16));
    x0.b0_2.i(containerView, new PendingRequestsClickHandler(this, 1));
  }

  public final ScrollHelper primaryScrollHelper = new ScrollHelper(2),
    secondaryScrollHelper = new ScrollHelper(8);

  @Override
  public final void applyThemeColors() {
    final Paint paint = this.paint;
    try {
      // The nav bar, paint and container are touched only when the theme colour actually differs
      // from the paint. Any exception is logged rather than thrown.
      super.applyThemeColors();
      int color = Theme.getColor(Theme.key_sheetBackground, resourcesProvider);
      if (paint.getColor() != color) {
        setNavigationBarColor(color);
        paint.setColor(color);
        if (containerView != null) containerView.invalidate();
      }
    } catch (Exception e) {
      Log2.e(e);
    }
  }

  @Override
  public final boolean isFullscreen() {
    return true;
  }

  @Override
  public final void onDismissCleanup() {
    // Removes exactly the two observers that the constructor registered, before the superclass
    // cleanup runs.
    NotificationCenter.getInstance(currentAccount).removeObserver(this, NotificationCenter.chatInfoDidLoad);
    NotificationCenter.getInstance(currentAccount).removeObserver(this, NotificationCenter.updateInterfaces);
    super.onDismissCleanup();
  }

  @Override
  public final void openTopic(DialogCell cell) {
    // A cell with no message has no topic id to look up.
    if (cell.getMessage() == null) return;
    // The dialog id is negated before the lookup; for example, dialog -123 searches the topics of
    // chat 123.
    TLRPC.TL_forumTopic t = DialogFilterManager.getInstance(currentAccount).topicsController
      .findTopic(-cell.getDialogId(), MessageWrapper.getTopicId(currentAccount, cell.getMessage().messageOwner, true, false));

    // Nothing opens when the topic is not found.
    if (t != null) TopicOpener.openTopic(
      parentFragment,
      -cell.getDialogId(), t,
      0
    );
  }

  @Override
  public final void openStory(DialogCell cell) {
    // Opens the story viewer only for dialogs that have stories. The cell's parent must be a
    // DialogListView, or the cast throws ClassCastException.
    if (DialogFilterManager.getInstance(currentAccount).getStoriesController()
      .hasStories(cell.getDialogId())
    ) {
      parentFragment.getOrCreateStoryViewer().open(
        parentFragment.getContext(),
        cell.getDialogId(),
        StoryPlaceholders.forList((DialogListView) cell.getParent())
      );
    }
  }

  private boolean isSearchActive() {
    // Search counts as active while either page transition is active.
    return firstPageTransition.active ||
      secondPageTransition.active;
  }
  public final ViewPagerTransition firstPageTransition = new ViewPagerTransition(1, this, Interpolators.easeOut, 350, false),
    secondPageTransition = new ViewPagerTransition(2, this, Interpolators.easeOut, 350, false);

  /**
   * Returns true when the press was consumed. On position 2 with search active, it restores the
   * second list to row 1 at offset currentState.b, ends the transition and hides the keyboard. On
   * any other position above 0, it scrolls back to 0. On position 0 it returns false, so
   * onBackPressed falls through to the superclass.
   */
  private boolean handleBackPress() {
    if (pager.getCurrentPosition() > 0) {
      if (pager.getCurrentPosition() == 2
        && secondPageTransition.active) {
        secondPage.recyclerView.layoutManager.scrollToPositionWithOffset(1, currentState.b);
        secondPageTransition.setActive(false, true);
        // Records the consumed press in the backPressConsumed field and uses the same value as the
        // return value.
        final boolean ret = backPressConsumed = true;
        SearchBarView bar = secondSearchBar;
        AndroidUtilities.hideKeyboard(bar.editText);
        bar.editText.clearFocus();
        return ret;
      }
      pager.scrollToPosition(0);
      return true;
    }
    return false;
  }

  @Override
  public final boolean isBackAllowed() {
    // The back gesture is refused while a search transition runs. A CommunityBasePage allows it
    // only when scrolled to the top; any other view always allows it.
    if (isSearchActive()) return false;
    final View currentChild = pager.getCurrentView();
    if (currentChild instanceof CommunityBasePage)
      return ((CommunityBasePage) currentChild).atTop;
    return true;
  }

  @Override
  public final void onBackPressed() {
    if (!handleBackPress()) super.onBackPressed();
  }

  @Override
  public final void onPageScrolled(float offset, int pos) {
  }

  /**
   * Position 1 animates the info page, first search bar, bottomButton (always), preview and first
   * decor. Position 2 animates the second page, second search bar, bottomButtonAlt (only outside
   * selection mode), chatList and second decor. Other positions do nothing.
   */
  @Override public final void onTransitionProgress(int position, float positionOffset, float animationProgress, PageState currentState) {
    if (position == 1)
      transitionProgress(positionOffset, profileHeader, firstSearchBar, bottomButton, true, previewView, firstPageList);
    if (position == 2)
      transitionProgress(positionOffset, secondPage, secondSearchBar, bottomButtonAlt, !isSelectionMode, chatList, secondPageList);
  }

  private void transitionProgress(float progress, CommunityBasePage page, SearchBarView title, ActionButton button, boolean showButton, View list, SheetDecorView vh) {
    // The action bar, page list and button follow the eased progress, while the search bar and
    // list follow the raw progress, so the two groups move at different rates. Scales run from 0.9
    // to 1 (the button from 0.95 to 1); for example, raw progress 0.5 gives the search bar scale
    // 0.95 and alpha 0.5.
    final float eased = Easing.apply(progress);
    final float pageScale = AndroidUtilities.lerp(0.9f, 1f, eased);
    page.actionBar.setAlpha(eased);
    page.actionBar.setScaleX(pageScale);
    page.actionBar.setScaleY(pageScale);
    // Each view becomes GONE at exactly zero, so a fully faded view takes no layout or touches.
    page.actionBar.setVisibility(eased > 0 ? View.VISIBLE : View.GONE);
    final float titleScale = AndroidUtilities.lerp(0.9f, 1f, progress);
    title.setAlpha(progress);
    title.setScaleX(titleScale);
    title.setScaleY(titleScale);
    title.setVisibility(progress > 0 ? View.VISIBLE : View.GONE);
    page.recyclerView.setAlpha(eased);
    page.recyclerView.setVisibility(eased > 0 ? View.VISIBLE : View.GONE);

    if (showButton) {
      button.setAlpha(eased);
      button.setScaleX(AndroidUtilities.lerp(0.95f, 1f, eased));
      button.setScaleY(AndroidUtilities.lerp(0.95f, 1f, eased));
      button.setVisibility(eased > 0 ? View.VISIBLE : View.GONE);
    }
    list.setAlpha(progress);
    list.setVisibility(progress > 0 ? View.VISIBLE : View.GONE);
    containerView.invalidate();
    vh.invalidate();
  }

  @Override
  public final void didReceivedNotification(int id, int account, Object... args) {
    final long dialogId = this.dialogId;
    CommunityInfoPage profileHeader = this.profileHeader;
    if (id == NotificationCenter.chatInfoDidLoad) {
      final TLRPC.ChatFull cf = (TLRPC.ChatFull) args[0];
      // Ignores chat info for any chat other than this sheet's dialog.
      if (cf.id == dialogId) {
        profileHeader.recyclerView.adapter.update(true);
      }
    } else if (id == NotificationCenter.updateInterfaces) {
      Integer changes = (Integer) args[0];
      // Only these four flag bits trigger the refresh; any other update is ignored.
      if ((changes & 0x2000) != 0 || (changes & 2) != 0 || (changes & 8) != 0 || (changes & 0x10) != 0) {
        final TLRPC.Chat newChat = DialogFilterManager.getInstance(currentAccount).getChat(dialogId);
        // The field is updated first because setForChat reads the field, not the local.
        chat = newChat;
        profileHeader.actionBar.setTitle(DialogTitles.getTitle(newChat));
        profileHeader.avatarView.setForChat(chat, profileHeader.avatarDrawable);
      }
    }
  }

  @Override
  public final void onCellClicked(DialogCell cell) {
  }

  @Override
  public final void onCellPressed(DialogCell cell) {
  }

  @Override
  public final void onHideKeyboard() {
  }

  /**
   * Returns true only for ChatRequestItem entries. A user with that dialog id opens their chat
   * first. Otherwise the chat at the negated id opens directly when it is open or joined, and in
   * any other case an invite-only sheet is shown.
   */
  public final boolean handleEntryClick(ListItem v) {
    Object object = v.object;
    if (object instanceof ChatRequestItem) {
      final ChatRequestItem chatRequestItem = (ChatRequestItem) object;
      final long dialogId = chatRequestItem.dialogId;
      // Both lookups always run; the chat is resolved from the negated id and is only used when no
      // user is found.
      TLRPC.Chat resolvedChat = DialogFilterManager.getInstance(currentAccount).getChat(-dialogId);
      TLRPC.User localUser = DialogFilterManager.getInstance(currentAccount).getUser(dialogId);
      if (localUser != null) {
        parentFragment.presentFragment(ChatActivity.of(localUser.id));
      } else {
        if (ChatChecks.isOpenChat(resolvedChat) || ChatChecks.isJoinedChat(resolvedChat)) {
          parentFragment.presentFragment(ChatActivity.of(-resolvedChat.id));
        } else {
          new CommunityInviteOnlySheet(getContext(), resolvedChat, new TaskRunnable(10, this, chatRequestItem)).show();
        }
      }
      return true;
    }
    return false;
  }

  public final void selectChat(TLRPC.Chat chat, long dialogId, boolean join) {
    // chatId is the negated chat id, so requestChatAccess gets the positive id back; for example,
    // chat.id 500 gives chatId -500, access requested for 500, and linkChat with -500.
    final long chatId = -chat.id;
    final boolean forum = ChatChecks.isForum(chat);
    if (!ChatChecks.isLinkable(chat)) {
      AlertDialogParams params = new AlertDialogParams(3, getContext(), null);
      // The progress dialog is scheduled 250 ms ahead and handed to ChatJoinCallback together with
      // dialogId and join.
      params.showDelayed(250L);
      DialogFilterManager.getInstance(currentAccount).requestChatAccess(getContext(), -chatId, null, new ChatJoinCallback(this, params, dialogId, join, 1), null);
      return;
    }
    DialogFilterManager.getInstance(currentAccount).linkChat(chatId, dialogId, false, join, new ChatLinkCallback(3, this, forum));
  }

  public final void onChatClicked(ListItem item) {
    Object arg = item.object;
    // Items whose object is not a TLRPC.Chat are ignored.
    if (arg instanceof TLRPC.Chat) {
      final TLRPC.Chat selected = (TLRPC.Chat) arg;
      if (isSelectionMode) {
        // The callback runs before dismiss, so it sees the sheet still showing.
        selectCallback.onResult(selected);
        dismiss();
      } else {
        // The add sheet receives this sheet's chat plus the negated id of the tapped chat.
        new CommunityAddSheet(getContext(), chat, -selected.id, new AddChatCallback(15, this, selected)).show();
      }
    }
  }

  /**
   * Without needFullList, two spacers come first (35% of the display height, then dp(56)) and the
   * query is ignored; a 2000 px display gives a 700 px first spacer. With it, rows are filtered by
   * a case-insensitive title substring. A null chats list leaves only the spacers, or nothing.
   */
  public final void fillChatRows(ArrayList chatRows, boolean needFullList) {
    if (!needFullList) {
      chatRows.add(ListItem.spacer(99, (int) (AndroidUtilities.displaySize.y * 0.35f)));
      chatRows.add(ListItem.spacer(0, AndroidUtilities.dp(56f)));
    }
    if (chats == null) return;
    String query = needFullList && searchQuery != null ? searchQuery.toLowerCase() : null;
    for (Object object : chats) {
      final TLRPC.Chat chat = (TLRPC.Chat) object;
      if (!needFullList || TextUtils.isEmpty(query))
        chatRows.add(ListItem.ofChat(chat));
      else {
        // Chats with a null title are dropped whenever a query is active.
        if (chat.title != null && chat.title.toLowerCase().contains(query))
          chatRows.add(ListItem.ofChat(chat));
      }
    }
  }
}
