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
}
