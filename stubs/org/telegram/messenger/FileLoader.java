// Stand-in for the base messenger's FileLoader: the app's media and cache directories.
package org.telegram.messenger;

import java.io.File;

public class FileLoader {
    public static final int MEDIA_DIR_CACHE = 4;

    private static final java.util.HashMap<Integer, FileLoader> instances = new java.util.HashMap<>();
    /** Local files registered for documents, by path. */
    public final java.util.HashMap<String, org.telegram.tgnet.TLRPC.Document> localFiles = new java.util.HashMap<>();

    public static synchronized FileLoader getInstance(int account) {
        FileLoader loader = instances.get(account);
        if (loader == null) {
            loader = new FileLoader();
            instances.put(account, loader);
        }
        return loader;
    }

    /** Records that the document's file is at path on this device. */
    public void registerLocalFile(String path, org.telegram.tgnet.TLRPC.Document document) {
        localFiles.put(path, document);
    }

    /**
     * The size whose larger side is closest to side (the largest of those not above it when any,
     * else the smallest above it); null for no sizes.
     */
    public static org.telegram.tgnet.TLRPC.PhotoSize getClosestPhotoSize(java.util.ArrayList<org.telegram.tgnet.TLRPC.PhotoSize> sizes, int side, boolean byMinSide, Object exclude, boolean ignoreEmpty) {
        if (sizes == null) {
            return null;
        }
        org.telegram.tgnet.TLRPC.PhotoSize best = null;
        int bestSide = 0;
        for (org.telegram.tgnet.TLRPC.PhotoSize size : sizes) {
            if (size == null || size == exclude) {
                continue;
            }
            int s = byMinSide ? Math.min(size.w, size.h) : Math.max(size.w, size.h);
            if (best == null || (s <= side && (bestSide > side || s > bestSide)) || (bestSide > side && s < bestSide)) {
                best = size;
                bestSide = s;
            }
        }
        return best;
    }

    public static File getDirectory(int type) {
        android.content.Context context = ApplicationLoader.applicationContext;
        File dir = type == MEDIA_DIR_CACHE ? context.getCacheDir() : new File(context.getFilesDir(), "media" + type);
        dir.mkdirs();
        return dir;
    }

    /** The document's file name ("" when it has none). */
    public static String getDocumentFileName(org.telegram.tgnet.TLRPC.Document document) {
        return document == null || document.file_name == null ? "" : document.file_name;
    }

    /** A file name with the characters a file system refuses replaced. */
    public static String fixFileName(String fileName) {
        return fileName == null ? null : fileName.replaceAll("[\\u0000-\\u001f<>:\"/\\\\|?*\\u007f]+", "").trim();
    }

    /** Checks which of the messages' files are present; the stand-in keeps no download state to update. */
    public void processMessages(java.util.ArrayList messages) {
    }

    /** Where the file of a photo size, video size or file location is kept: the cache directory, named after its location (volume_local[.ext]). */
    public static File getPathToAttach(org.telegram.tgnet.TLObject attach, String ext, boolean forceCache, boolean useFileDatabaseQueue) {
        org.telegram.tgnet.TLRPC.FileLocation location = null;
        if (attach instanceof org.telegram.tgnet.TLRPC.FileLocation) {
            location = (org.telegram.tgnet.TLRPC.FileLocation) attach;
        } else if (attach instanceof org.telegram.tgnet.TLRPC.PhotoSize) {
            location = ((org.telegram.tgnet.TLRPC.PhotoSize) attach).location;
        } else if (attach instanceof org.telegram.tgnet.TLRPC.VideoSize) {
            location = ((org.telegram.tgnet.TLRPC.VideoSize) attach).location;
        }
        String name = location == null ? "0_0" : location.volume_id + "_" + location.local_id;
        return new File(getDirectory(MEDIA_DIR_CACHE), ext == null ? name : name + "." + ext);
    }

    /** The video size whose width is closest to side; null for none. */
    public static org.telegram.tgnet.TLRPC.VideoSize getClosestVideoSize(int side, java.util.ArrayList<org.telegram.tgnet.TLRPC.VideoSize> sizes) {
        org.telegram.tgnet.TLRPC.VideoSize best = null;
        if (sizes != null) {
            for (org.telegram.tgnet.TLRPC.VideoSize size : sizes) {
                if (size != null && (best == null || Math.abs(size.w - side) < Math.abs(best.w - side))) {
                    best = size;
                }
            }
        }
        return best;
    }

    /** Where the document's file is kept: its local path when known, else the cache directory named after its id. */
    public static File getPathToDocument(org.telegram.tgnet.TLRPC.Document document) {
        if (document == null) {
            return null;
        }
        if (document.localPath != null) {
            return new File(document.localPath);
        }
        return new File(getDirectory(MEDIA_DIR_CACHE), document.id + "_" + fixFileName(getDocumentFileName(document)));
    }

    /** Documents asked for, in order; the stand-in has no file server, so none of them arrives. */
    public final java.util.ArrayList<Object> loadRequests = new java.util.ArrayList<>();

    public void loadFile(org.telegram.tgnet.TLRPC.Document document, Object parent, int priority, int cacheType) {
        loadRequests.add(document);
    }

    /** Local files that stand for a thumb, by thumb. */
    public final java.util.HashMap<org.telegram.tgnet.TLRPC.PhotoSize, String> localThumbs = new java.util.HashMap<>();

    /** Records that the thumb's picture is the local file at path. */
    public void registerLocalThumb(String path, org.telegram.tgnet.TLRPC.PhotoSize thumb) {
        localThumbs.put(thumb, path);
    }

    /** The media info of a message (or of a media info itself), or null when it has none. */
    public static MediaInfo getMediaInfo(Object object) {
        if (object instanceof MediaInfo) {
            return (MediaInfo) object;
        }
        if (object instanceof MessageWrapper) {
            MessageWrapper message = (MessageWrapper) object;
            return message.messageOwner == null ? null : new MediaInfo(MessageObject.getDialogId(message.messageOwner));
        }
        return null;
    }
}
