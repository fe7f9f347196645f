/*
 * Routes RecyclerView scroll callbacks to per-screen logic. The kind fixed at construction picks a
 * branch, and each branch casts target and delegate to the types it expects, so a mismatched pair
 * fails with ClassCastException at the first callback. Branches load more items near the list end,
 * hide the keyboard while the user drags, move a header by the scroll delta and snap it when
 * scrolling stops, or forward to wrapped listeners. Kinds 2, 8 and 10 call a wrapped
 * ScrollListener held in delegate before doing their own work.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.LinearListLayoutManager;
import app.dispatch.ScrollListener;
import app.sharelink.ShareLinkContainer;
import app.sharelink.ShareLinkFragment;
import app.ui2.NotificationsLoader;
import app.ui2.NotificationsPage;
import paging.PagedListLayout;
import paging.PagedRecyclerView;
import results.ResultsLayoutManager;
import split.LoadMoreAction;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.SearchLoader;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.ViewPage;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.Components.LoadingCell;
import org.telegram.ui.Components.RecyclerHost;
import org.telegram.ui.Components.RecyclerView2;
import org.telegram.ui.Components.ScrollForwardingView;
import org.telegram.ui.Components.ScrollProgressListener;
import org.telegram.ui.Components.StickerPickerSheet;
import org.telegram.ui.FilterListActivity;
import org.telegram.ui.ListScreen;
import org.telegram.ui.PickerFragment;
import org.telegram.ui.ResultsActivity;
import org.telegram.ui.SingleListActivity;
import org.telegram.ui.TabPage;
import org.telegram.ui.TabbedActivity;

/**
 * Scroll listener shared by several screens; {@code kind} selects which screen's behaviour runs.
 */
public final class ScrollRouter extends ScrollListener {
    /**
     * Branch selector; in onScrolled every value outside 0 to 10 goes to the share-link default
     * branch.
     */
    public final int kind;
    /**
     * Screen or view whose state the selected branch reads and changes; its concrete type depends
     * on kind.
     */
    public final Object target;
    /**
     * Second collaborator whose type also depends on kind: a wrapped listener, loader, layout
     * manager, container or callback.
     */
    public final Object delegate;

    public ScrollRouter(int kind, Object target, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only kinds 0, 2, 8 and 10 react to state changes; every other kind, including the
        // share-link default, ignores them.
        switch (kind) {
            case 0 -> {
                // Kind 0 tells the scroll watcher only when the list comes to rest, not when a
                // drag or fling starts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ((ChatFragmentView) target).scrollWatcher.onScrollStopped();
                }
            }
            // The state change goes to two listeners in order: the delegate first, then the one
            // held by the forwarding view.
            case 2 -> {
                ((ScrollListener) delegate).onScrollStateChanged(recyclerView, newState);
                ((ScrollForwardingView) target).scrollListener.onScrollStateChanged(recyclerView, newState);
            }
            case 8 -> {
                TabbedActivity info = (TabbedActivity) target;
                TabPage[] pages = info.pages;

                ((ScrollListener) delegate).onScrollStateChanged(recyclerView, newState);
                // Snapping runs on idle and settling but not while the finger still drags, so the
                // header keeps following the finger during a drag.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Snap a half-hidden header to fully shown or fully hidden.
                    int currentPosition = (int) -TabbedActivity.getHeaderView(info).getTranslationY();
                    int height = ActionBar.getCurrentActionBarHeight();
                    if (currentPosition != 0 && currentPosition != height) {
                        // With a bar height of 56, a header hidden by 20 is under half (28), so
                        // the list scrolls back by 20 and the header fully shows; hidden by 40,
                        // the list scrolls forward by 16 so it fully hides.
                        if (currentPosition < height / 2) {
                            pages[0].listView.smoothScrollBy(0, -currentPosition, null);
                            // The secondary list, when present, is scrolled by the same amount so
                            // both lists stay aligned with the header.
                            RecyclerView secondaryList = pages[0].secondaryListView;
                            if (secondaryList != null) {
                                secondaryList.smoothScrollBy(0, -currentPosition, null);
                            }
                        } else {
                            pages[0].listView.smoothScrollBy(0, height - currentPosition, null);
                            RecyclerView secondaryList = pages[0].secondaryListView;
                            if (secondaryList != null) {
                                secondaryList.smoothScrollBy(0, height - currentPosition, null);
                            }
                        }
                    }
                }
            }
            case 10 -> {
                SingleListActivity info = (SingleListActivity) target;
                ViewPage[] pages = info.pages;

                ((ScrollListener) delegate).onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Snap a half-hidden header to fully shown or fully hidden.
                    int currentPosition = (int) -SingleListActivity.getHeaderView(info).getTranslationY();
                    int height = ActionBar.getCurrentActionBarHeight();
                    if (currentPosition != 0 && currentPosition != height) {
                        // Same half-height rule as kind 8, but only the page's single list is
                        // scrolled.
                        if (currentPosition < height / 2) {
                            ((RecyclerHost) pages[0].listView).smoothScrollBy(0, -currentPosition, null);
                        } else {
                            ((RecyclerHost) pages[0].listView).smoothScrollBy(0, height - currentPosition, null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 0 -> {
                ChatFragmentView info = (ChatFragmentView) target;
                ScrollDeltaHandler owner = (ScrollDeltaHandler) delegate;
                // The delegate gets the vertical delta before the watcher and focus checks run.
                owner.onScrolledBy(dy);

                info.scrollWatcher.onParentScrolled();

                // Drop focus once the focused item has scrolled out of sight.
                View keyboardView = info.focusedView;
                if (keyboardView != null) {
                    final View view2 = info.findContainingItemView(keyboardView);
                    // An item counts as gone once its bottom is at or above the top edge or its
                    // top is at or below the bottom edge; a partly visible item keeps focus.
                    if (view2 != null && (view2.getBottom() <= 0 || view2.getTop() >= info.getHeight())) {
                        // Clearing the field first keeps the check from running again on later
                        // scrolls.
                        info.focusedView = null;
                        keyboardView.clearFocus();
                        AndroidUtilities.hideKeyboard(info);
                    }
                }
            }
            case 1 -> {
                NotificationsPage fragment = (NotificationsPage) target;
                NotificationsLoader notifications = (NotificationsLoader) delegate;

                // More is requested only when not already loading, not at the end, and fewer than
                // five items follow the last visible one; with 100 items and position 96 visible,
                // 100 - 1 - 96 = 3 triggers a load.
                if (!notifications.loading && !notifications.endReached &&
                        fragment.host.adapter.items.size() - 1 - fragment.host.layoutManager.lastVisiblePosition() < 5) {
                    notifications.loadMore();
                }
            }
            case 2 -> {
                ((ScrollListener) delegate).onScrolled(recyclerView, dx, dy);
                ((ScrollForwardingView) target).scrollListener.onScrolled(recyclerView, dx, dy);
            }
            case 3 -> {
                PagedListLayout recyclerOwner = (PagedListLayout) target;
                ScrollProgressListener onScrollProgressChange = (ScrollProgressListener) delegate;

                PagedRecyclerView recyclerView2 = recyclerOwner.listView;

                // The load check is skipped while detached, but the progress callback below still
                // fires on every scroll.
                if (recyclerOwner.isAttachedToWindow()) {
                    // Load more when the end is reached or a loading cell is visible.
                    boolean reachedEnd = !recyclerView2.canScrollVertically(1);
                    // Scanning the children covers a list that can still scroll but already shows
                    // a loading cell.
                    if (!reachedEnd) {
                        for (int a = 0; a < recyclerView2.getChildCount(); a++) {
                            if (recyclerView2.getChildAt(a) instanceof LoadingCell) {
                                reachedEnd = true;
                                break;
                            }
                        }
                    }
                    if (reachedEnd) {
                        // This runs on each scroll event for as long as the end condition holds.
                        recyclerOwner.loader.loadNext();
                    }
                }
                onScrollProgressChange.onScrollProgressChanged();
            }
            // Same end-of-list test as kind 3, without the attachment check, and the delegate is a
            // plain callback instead of a loader.
            case 4 -> {
                RecyclerView2 listView = ((ListScreen) target).listView;
                LoadMoreAction callback = (LoadMoreAction) delegate;

                // Load more when the end is reached or a loading cell is visible.
                boolean reachedEnd = !listView.canScrollVertically(1);
                if (!reachedEnd) {
                    for (int a = 0; a < listView.getChildCount(); a++) {
                        if (listView.getChildAt(a) instanceof LoadingCell) {
                            reachedEnd = true;
                            break;
                        }
                    }
                }
                if (reachedEnd) {
                    callback.run();
                }
            }
            case 5 -> {
                ChatActivity activity = (ChatActivity) target;
                // The search keyboard is hidden only while the finger drags the list, not during
                // flings or programmatic scrolls.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                    AndroidUtilities.hideKeyboard(activity.searchField);
                }

                LinearListLayoutManager layoutManager = (LinearListLayoutManager) delegate;
                int lastReportPosition = layoutManager.findLastVisibleItemPosition();
                // -1 means nothing is visible; mapping it to 0 makes the position test below fail,
                // so an empty list never loads.
                if (lastReportPosition == -1) {
                    lastReportPosition = 0;
                }
                // Loading starts once the last visible position passes itemCount - 5; with 40
                // items that means position 36 or later.
                if (lastReportPosition > 0 && lastReportPosition > activity.listAdapter.itemCount - 5) {
                    // Search mode 7 pages through SearchLoader here; every other mode defers to
                    // the media data controller.
                    if (activity.searchMode == 7) {
                        if (!activity.loadingMore && !activity.endReached[0]) {
                            // loadingMore is set before the request so later scroll events don't
                            // request again; the page is queued and then post-incremented in the
                            // call, so the queue and the request use the same number.
                            activity.loadingMore = true;
                            activity.pendingPages.add(activity.nextPage);
                            SearchLoader.getInstance(ChatActivity.getAccount(activity)).loadPage(ChatActivity.getDialogId(activity), activity.searchFilter, activity.nextPage++, activity.searchQuery);
                        }
                    } else {
                        activity.getMediaDataController().loadNextPage();
                    }
                }
            }
            case 6 -> {
                StickerPickerSheet sheet = (StickerPickerSheet) target;
                PickerFragment fragment = (PickerFragment) delegate;

                RecyclerView2 recyclerView2 = sheet.listView;

                // Kind 6 loads more only when the shown list is non-empty: the search results
                // while a query is typed, otherwise the full item list.
                if (!((TextUtils.isEmpty(sheet.query) ? sheet.items : sheet.searchResults).isEmpty())) {
                    // Load more when the end is reached or a loading cell is visible.
                    boolean reachedEnd = !recyclerView2.canScrollVertically(1);
                    if (!reachedEnd) {
                        for (int a = 0; a < recyclerView2.getChildCount(); a++) {
                            if (recyclerView2.getChildAt(a) instanceof LoadingCell) {
                                reachedEnd = true;
                                break;
                            }
                        }
                    }
                    if (reachedEnd) {
                        sheet.loadMore(false);
                    }
                }
                // The keyboard is hidden only for user-driven scrolls, unless the sheet asks to
                // keep it, and only when the fragment has a parent activity to ask for focus.
                if (recyclerView2.scrollingByUser) {
                    if (!sheet.keepKeyboard) {
                        if (fragment.getParentActivity() != null) {
                            AndroidUtilities.hideKeyboard(fragment.getParentActivity().getCurrentFocus());
                        }
                    }
                }
            }
            case 7 -> {
                FilterListActivity activity = (FilterListActivity) target;
                FrameLayout container = (FrameLayout) delegate;

                // Only user scrolls hide the keyboard; programmatic scrolls leave it open.
                if (activity.listView.scrollingByUser) {
                    AndroidUtilities.hideKeyboard(container);
                }
            }
            case 8 -> {
                ((ScrollListener) delegate).onScrolled(recyclerView, dx, dy);
                TabbedActivity info = (TabbedActivity) target;
                TabPage tab = info.pages[0];
                if (recyclerView == tab.listView || recyclerView == tab.secondaryListView) {
                    float diff = TabbedActivity.getScrollHeader(info).getTranslationY();
                    // Scrolling down (positive dy) pushes the header up, clamped between minus the
                    // bar height and 0; with a height of 56, translation -50 and dy 10 gives -60,
                    // which is clamped to -56.
                    float newTranslation = diff - dy;
                    if (newTranslation < -ActionBar.getCurrentActionBarHeight()) {
                        newTranslation = -ActionBar.getCurrentActionBarHeight();
                    } else if (newTranslation > 0) {
                        newTranslation = 0;
                    }
                    // Equal values are skipped, so once the header is pinned at either limit
                    // further scrolling makes no update.
                    if (newTranslation != diff) {
                        TabbedActivity.setHeaderTranslation(info, newTranslation);
                    }
                }
            }
            case 9 -> {
                ResultsActivity activity = (ResultsActivity) target;
                ResultsLayoutManager layoutManager = (ResultsLayoutManager) delegate;

                if (activity.hasMore && !activity.loading) {
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    if (activity.totalCount - lastItem < 10) {
                        activity.loadItems(true);
                    }
                }
            }
            case 10 -> {
                ((ScrollListener) delegate).onScrolled(recyclerView, dx, dy);
                SingleListActivity info = (SingleListActivity) target;
                ViewPage tab = info.pages[0];
                // Same clamping as kind 8, applied only to the page's single list.
                if (recyclerView == (RecyclerHost) tab.listView) {
                    float diff = SingleListActivity.getScrollHeader(info).getTranslationY();
                    float newTranslation = diff - dy;
                    if (newTranslation < -ActionBar.getCurrentActionBarHeight()) {
                        newTranslation = -ActionBar.getCurrentActionBarHeight();
                    } else if (newTranslation > 0) {
                        newTranslation = 0;
                    }
                    if (newTranslation != diff) {
                        SingleListActivity.setHeaderTranslation(info, newTranslation);
                    }
                }
            }
            // The fragment's stored container offset is copied onto the container view whenever
            // the two differ, keeping them in step during scrolling; dx and dy are ignored here.
            default -> {
                ShareLinkContainer container = (ShareLinkContainer) delegate;
                ShareLinkFragment fragment = (ShareLinkFragment) target;

                float translation = fragment.containerTranslationY;
                float currentTranslation = container.getTranslationY();
                if (currentTranslation != translation) {
                    container.setTranslationY(translation);
                    container.invalidate();
                }
            }
        }
    }
}
