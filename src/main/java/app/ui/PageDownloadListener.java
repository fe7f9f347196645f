/*
 * Tracks one document transfer for one page block. Values from onScaleChanged are copied into the
 * shared DownloadItem, and the block's view is refreshed. Completion records the document on both
 * the item and the block and drops the item from page.activeDownloads; cancellation also drops the
 * block holder. Each handled event ends by notifying page.contentListener.
 */
package app.ui;

import android.view.View;

import org.telegram.messenger.FileLoader;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;

// Updates the page and the affected block view as a document transfer progresses, completes or is cancelled.
public final class PageDownloadListener implements DownloadListener {
    public final ChatFragmentView page;
    public final DownloadItem item;
    public final PageBlockHolder blockHolder;
    public final String localPath;

    public PageDownloadListener(ChatFragmentView page, DownloadItem item, PageBlockHolder blockHolder, String localPath) {
        this.page = page;
        this.item = item;
        this.blockHolder = blockHolder;
        this.localPath = localPath;
    }

    @Override
    public void onProgress(int i, int i2) {
    }

    @Override
    public void onScaleChanged(float f) {
        // Stored before the view lookup, so the item keeps the value even when no PageBlockView is
        // found for the block.
        item.progress = f;
        View view = page.findViewForBlock(blockHolder);
        if (view instanceof PageBlockView) {
            PageBlockView blockView = (PageBlockView) view;
            blockView.applyState(blockView.getState());
            blockView.updateLayout();
            blockView.updateButtonState(false);
            blockView.requestLayout();
            blockView.invalidate();
        }
        page.contentListener.onContentChanged();
    }

    @Override
    public void onDocumentStarted(TLRPC.Document document) {
    }

    @Override
    public void onPhotoLoaded(TLRPC.Photo photo) {
    }

    @Override
    public void onDocumentLoaded(TLRPC.Document document) {
        // localPath is fixed at construction; it is attached to the finished document and
        // registered with the FileLoader of page.currentAccount.
        document.localPath = localPath;
        FileLoader.getInstance(page.currentAccount).registerLocalFile(localPath, document);
        item.document = document;
        // 2 is the state a completed load leaves on the item, and 3 the state a cancel leaves.
        item.state = 2;
        TL_iv.PageBlock block = blockHolder.block;
        // Only document blocks take the new id; other block types are left as they were.
        if (block instanceof TL_iv.pageBlockDocument) {
            ((TL_iv.pageBlockDocument) block).document_id = document.id;
        }
        // The item and block are updated before the adapter refresh, so the rebuilt list reflects
        // them.
        page.activeDownloads.remove(item);
        page.blocksAdapter.updateItems(false);
        page.contentListener.onContentChanged();
    }

    @Override
    public void onDocumentFailed(TLRPC.Document document) {
    }

    @Override
    public void onCancel() {
        item.state = 3;
        page.activeDownloads.remove(item);
        // Unlike completion, a cancel also removes the block holder, so the block itself leaves
        // the page on the next refresh.
        page.blockHolders.remove(blockHolder);
        page.blocksAdapter.updateItems(true);
        page.contentListener.onContentChanged();
    }
}
