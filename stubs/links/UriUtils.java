// Stand-in for the base messenger's uri builder (short static w).
package links;

import android.net.Uri;

public final class UriUtils {
    private UriUtils() {
    }

    /** The uri rebuilt with the scheme, authority and path given; a path without its leading separator gets it. Without an authority the path is the address after the scheme ("a.com/b" gives "https://a.com/b"). */
    public static String w(Uri uri, String scheme, String authority, String path, String separator) {
        if (authority == null && path != null) {
            return scheme + ":/" + (path.startsWith(separator) ? path : separator + path);
        }
        Uri.Builder builder = uri.buildUpon().scheme(scheme);
        if (authority != null) {
            builder.encodedAuthority(authority);
        }
        builder.encodedPath(path != null && !path.startsWith(separator) ? separator + path : path);
        return builder.build().toString();
    }
}
