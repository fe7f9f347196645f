/*
 * Receives transfer events for one media item attached to a page block and mirrors them into the
 * ChatFragmentView. Progress and size events update the item and re-lay out the block's view when
 * it is a PageBlockView2. Completion for a photo or video stores the result with state 2, writes
 * its id into the matching page block, removes the item from pendingUploads and refreshes the
 * block. Failure sets state 3 and removes the item. Failure, completion and progress events notify
 * editorDelegate that content changed.
 */
package app.ui;

import android.view.View;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.FileLoader;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;

public final class PageMediaCallback implements DownloadListener {
    public final DownloadItem item;
    public final ChatFragmentView owner;
    public final PageBlockHolder blockHolder;

    public PageMediaCallback(PageBlockHolder blockHolder, DownloadItem downloadItem, ChatFragmentView chatFragmentView) {
        this.owner = chatFragmentView;
        this.item = downloadItem;
        this.blockHolder = blockHolder;
    }

    @Override
    public final void onFailed() {
        DownloadItem downloadItem = this.item;
        // The item is marked with state 3 and removed from pendingUploads before onUploadFailed is
        // told about it.
        downloadItem.state = 3;
        ChatFragmentView chatFragmentView = this.owner;
        chatFragmentView.pendingUploads.remove(downloadItem);
        chatFragmentView.onUploadFailed(this.blockHolder, downloadItem);
        chatFragmentView.editorDelegate.onContentChanged();
    }

    @Override
    public final void onSizeKnown(int width, int height) {
        DownloadItem downloadItem = this.item;
        // Non-positive sizes are ignored, so a 0x0 report keeps any earlier dimensions, but the
        // view is still re-laid out.
        if (width > 0 && height > 0) {
            downloadItem.width = width;
            downloadItem.height = height;
        }
        View blockView = this.owner.findBlockView(this.blockHolder);
        if (blockView instanceof PageBlockView2) {
            blockView.requestLayout();
            blockView.invalidate();
        }
    }

    @Override
    public final void onPhotoReady(TLRPC.Photo photo) {
        DownloadItem downloadItem = this.item;
        downloadItem.photo = photo;
        downloadItem.state = 2;
        // Dimensions come from the photo size closest to the screen photo size. A missing size, or
        // one with zero width or height, leaves the earlier width and height.
        TLRPC.PhotoSize size = FileLoader.getClosestPhotoSize(photo.sizes, AndroidUtilities.getPhotoSize(false), false, null, false);
        if (size != null) {
            int sizeWidth = size.w;
            if (sizeWidth > 0) {
                int sizeHeight = size.h;
                if (sizeHeight > 0) {
                    downloadItem.width = sizeWidth;
                    downloadItem.height = sizeHeight;
                }
            }
        }
        PageBlockHolder holder = this.blockHolder;
        // The photo id is written only when the block found for this item is a pageBlockPhoto;
        // otherwise only the item itself changes.
        TL_iv.PageBlock pageBlock = ChatFragmentView.findPageBlock(holder, downloadItem);
        if (pageBlock instanceof TL_iv.pageBlockPhoto) {
            ((TL_iv.pageBlockPhoto) pageBlock).photo_id = photo.id;
        }
        ChatFragmentView chatFragmentView = this.owner;
        chatFragmentView.pendingUploads.remove(downloadItem);
        chatFragmentView.updateBlock(holder);
        chatFragmentView.editorDelegate.onContentChanged();
    }

    @Override
    public final void onVideoReady(TLRPC.Document document) {
        DownloadItem downloadItem = this.item;
        downloadItem.document = document;
        downloadItem.state = 2;
        PageBlockHolder holder = this.blockHolder;
        // The video id is written only when the matching block is a pageBlockVideo.
        TL_iv.PageBlock pageBlock = ChatFragmentView.findPageBlock(holder, downloadItem);
        if (pageBlock instanceof TL_iv.pageBlockVideo) {
            ((TL_iv.pageBlockVideo) pageBlock).video_id = document.id;
        }
        ChatFragmentView chatFragmentView = this.owner;
        chatFragmentView.pendingUploads.remove(downloadItem);
        chatFragmentView.updateBlock(holder);
        chatFragmentView.editorDelegate.onContentChanged();
    }

    @Override
    public final void onDocumentReady(TLRPC.Document document) {
    }

    @Override
    public final void onDocumentLoaded(TLRPC.Document document) {
    }

    @Override
    public final void onProgress(float progress) {
        // Every progress tick requests layout and redraw of the block view and notifies the
        // delegate, even when the view is not found.
        this.item.progress = progress;
        PageBlockHolder holder = this.blockHolder;
        ChatFragmentView chatFragmentView = this.owner;
        View blockView = chatFragmentView.findBlockView(holder);
        if (blockView instanceof PageBlockView2) {
            blockView.requestLayout();
            blockView.invalidate();
        }
        chatFragmentView.editorDelegate.onContentChanged();
    }
}
