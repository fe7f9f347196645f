package app.ui;

import org.telegram.tgnet.TLRPC;

/**
 * Hears how the transfer of a page block's media goes. A listener overrides the events it needs.
 */
public interface DownloadListener {
    /** Transfer progress, 0..1. */
    default void onProgress(float progress) {
    }

    /** Same event as onProgress(float) under the name the document downloads use. */
    default void onScaleChanged(float progress) {
    }

    /** Media dimensions, once known. */
    default void onSizeKnown(int width, int height) {
    }

    /** Same event as onSizeKnown under the name the document downloads use. */
    default void onProgress(int width, int height) {
    }

    default void onPhotoReady(TLRPC.Photo photo) {
    }

    default void onPhotoLoaded(TLRPC.Photo photo) {
    }

    default void onVideoReady(TLRPC.Document document) {
    }

    default void onDocumentStarted(TLRPC.Document document) {
    }

    default void onDocumentReady(TLRPC.Document document) {
    }

    default void onDocumentLoaded(TLRPC.Document document) {
    }

    default void onDocumentFailed(TLRPC.Document document) {
    }

    default void onFailed() {
    }

    default void onCancel() {
    }
}
