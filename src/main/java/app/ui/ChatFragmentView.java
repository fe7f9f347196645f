package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.telegram.tgnet.tl.TL_iv;

/**
 * The list view of a page editor: one row per page block, each row's view tagged with its
 * PageBlockHolder.
 */
public class ChatFragmentView extends RecyclerView {
    /** The page load in progress, whether the pager can show pages, the group of pages shown, and rich texts cached by id. */
    public org.telegram.ui.Components.PendingPageLoad currentPage;
    public boolean pagerReady;
    public PageGroup currentGroup;
    public final java.util.HashMap<Long, TL_iv.RichText> richTextCache = new java.util.HashMap<>();

    /** The block holders as the list's items. */
    public java.util.ArrayList<PageBlockHolder> getChatItems() {
        return blockHolders;
    }

    /** Adds a new block at the end of the page and shows it. */
    public void V1(TL_iv.PageBlock block) {
        PageBlockHolder holder = new PageBlockHolder(block);
        blockHolders.add(holder);
        if (currentGroup != null) {
            currentGroup.pageBlocks.add(holder);
        }
        hasChanges = true;
        blocksAdapter.updateItems(true);
    }

    public BlocksAdapter getCellAdapter() {
        return blocksAdapter;
    }

    /** Shows the current group's blocks. */
    public void rebuildPages() {
        blockHolders.clear();
        if (currentGroup != null) {
            blockHolders.addAll(currentGroup.pageBlocks);
        }
        blocksAdapter.updateItems(false);
    }

    /** Puts the caption text on the block and redraws it. */
    public void setCaption(PageBlockHolder holder, String caption) {
        if (holder == null || holder.block == null) {
            return;
        }
        if (holder.block.caption == null) {
            holder.block.caption = new TL_iv.PageCaption();
        }
        holder.block.caption.text = RichTextUtils.fromText(caption);
        updateBlock(holder);
    }


    public int currentAccount;
    public final ArrayList<PageBlockHolder> blockHolders = new ArrayList<>();
    public final ArrayList<DownloadItem> activeDownloads = new ArrayList<>();
    public final ArrayList<DownloadItem> pendingUploads = new ArrayList<>();
    public final BlocksAdapter blocksAdapter = new BlocksAdapter(this);
    /** Set once the page has changes not yet saved. */
    public boolean hasChanges;
    public ContentListener contentListener = () -> hasChanges = true;
    public ContentListener editorDelegate = () -> hasChanges = true;
    public ScrollListenerSlot scrollListenerSlot = new ScrollListenerSlot();
    /** The text selection running over the cells; it follows the list as it scrolls. */
    public final org.telegram.ui.Cells.TextSelectionHelper scrollWatcher = new org.telegram.ui.Cells.TextSelectionHelper();
    /** The view holding the keyboard focus in a row (null: none). */
    public View focusedView;
    /** The rich texts edited in the cells, by block id. */
    public final java.util.HashMap<Long, TL_iv.RichText> editedTexts = new java.util.HashMap<>();

    public org.telegram.ui.Cells.TextSelectionHelper getTextSelectionHelper() {
        return scrollWatcher;
    }
    public org.telegram.ui.Cells.f9_2 selectionCell;
    /** The view inline buttons of the page belong to, and who hears their clicks. */
    public View spanHost = this;
    public ButtonSpan.Delegate spanDelegate;
    /** Set while a button span is being applied. */
    public boolean applyingSpan;

    public ChatFragmentView(Context context) {
        super(context);
    }

    /** The row view of the block, or null while it is not shown. */
    public View findViewForBlock(PageBlockHolder holder) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() == holder) {
                return child;
            }
        }
        return null;
    }

    /** findViewForBlock under the name the upload callbacks use. */
    public View findBlockView(PageBlockHolder holder) {
        return findViewForBlock(holder);
    }

    /** The page block the transfer belongs to: the holder's block. */
    public static TL_iv.PageBlock findPageBlock(PageBlockHolder holder, DownloadItem item) {
        return holder != null ? holder.block : null;
    }

    /** Redraws the block's row. */
    public void updateBlock(PageBlockHolder holder) {
        View view = findViewForBlock(holder);
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }

    /** A failed upload leaves its block in place, shown with the failed state. */
    public void onUploadFailed(PageBlockHolder holder, DownloadItem item) {
        updateBlock(holder);
    }

    /** Files picked to be attached to the page, in order. */
    public final ArrayList<String> attachedFiles = new ArrayList<>();

    /** Adds the picked file at path to the page's attachments. */
    public void attachFile(String path) {
        attachedFiles.add(path);
        hasChanges = true;
    }

    /** The page's blocks in list order. */
    public ArrayList<PageBlockHolder> getBlocks() {
        return blockHolders;
    }

    /** The list the blocks are shown in (this view). */
    public ChatFragmentView getListView() {
        return this;
    }

    /** The row view of the block at the position in the list, or null while it is not shown. */
    public View findViewAt(int position) {
        if (position < 0 || position >= blockHolders.size()) {
            return null;
        }
        return findViewForBlock(blockHolders.get(position));
    }

    /** Redraws the page (the view showing it). */
    public static void updatePage(Object page) {
        if (page instanceof View) {
            ((View) page).requestLayout();
            ((View) page).invalidate();
        }
    }
}
