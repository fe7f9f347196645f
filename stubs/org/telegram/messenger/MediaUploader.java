// Stand-in for the base messenger's save-to-gallery check: whether a downloaded media of a dialog kind (1 user, 2 group, 4 channel) is to be saved; nothing is saved unless a test or run turns the kind on.
package org.telegram.messenger;

public final class MediaUploader {
    /** Kinds whose media are saved (bits 1, 2, 4). */
    public static int savedKinds;
    /** What was saved: the media infos, in order. */
    public static final java.util.List<MediaInfo> saved = new java.util.ArrayList<>();

    private MediaUploader() {
    }

    public static boolean upload(int kind, MediaInfo media, MessageWrapper message, int account) {
        if ((savedKinds & kind) == 0) {
            return false;
        }
        saved.add(media);
        return true;
    }
}
