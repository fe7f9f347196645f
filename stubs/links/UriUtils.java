// Stand-in for the base messenger's uri builder (short static w).
package links;

import android.net.Uri;

public final class UriUtils {
    private UriUtils() {
    }

    /** The uri rebuilt with the scheme, authority and path given; a path without its leading separator gets it. */
    public static String w(Uri uri, String scheme, String authority, String path, String separator) {
        Uri.Builder builder = uri.buildUpon().scheme(scheme);
        if (authority != null) {
            builder.encodedAuthority(authority);
        }
        builder.encodedPath(path != null && !path.startsWith(separator) ? separator + path : path);
        return builder.build().toString();
    }
}
