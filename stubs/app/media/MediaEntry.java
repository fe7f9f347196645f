// Stand-in for the relocated media library's media item: the address it plays.
package app.media;

import android.net.Uri;

public class MediaEntry {
    public final Uri uri;

    public MediaEntry(Uri uri) {
        this.uri = uri;
    }

    public static MediaEntry fromUri(Uri uri) {
        return new MediaEntry(uri);
    }
}
