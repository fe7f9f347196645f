// Stand-in for a relocated HTTP/2 library's HPACK tables: the pseudo-header prefix, the static table of RFC 7541 and each name's first index in it.
package net.lorralin;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import eg.ByteString;

public final class e_2 {
    /** Names starting with this are pseudo headers. */
    public static final ByteString a = ByteString.of(":");

    /** RFC 7541, Appendix A; index i here is HPACK index i + 1. */
    public static final b_2[] b = {
            new b_2(":authority", ""),
            new b_2(":method", "GET"),
            new b_2(":method", "POST"),
            new b_2(":path", "/"),
            new b_2(":path", "/index.html"),
            new b_2(":scheme", "http"),
            new b_2(":scheme", "https"),
            new b_2(":status", "200"),
            new b_2(":status", "204"),
            new b_2(":status", "206"),
            new b_2(":status", "304"),
            new b_2(":status", "400"),
            new b_2(":status", "404"),
            new b_2(":status", "500"),
            new b_2("accept-charset", ""),
            new b_2("accept-encoding", "gzip, deflate"),
            new b_2("accept-language", ""),
            new b_2("accept-ranges", ""),
            new b_2("accept", ""),
            new b_2("access-control-allow-origin", ""),
            new b_2("age", ""),
            new b_2("allow", ""),
            new b_2("authorization", ""),
            new b_2("cache-control", ""),
            new b_2("content-disposition", ""),
            new b_2("content-encoding", ""),
            new b_2("content-language", ""),
            new b_2("content-length", ""),
            new b_2("content-location", ""),
            new b_2("content-range", ""),
            new b_2("content-type", ""),
            new b_2("cookie", ""),
            new b_2("date", ""),
            new b_2("etag", ""),
            new b_2("expect", ""),
            new b_2("expires", ""),
            new b_2("from", ""),
            new b_2("host", ""),
            new b_2("if-match", ""),
            new b_2("if-modified-since", ""),
            new b_2("if-none-match", ""),
            new b_2("if-range", ""),
            new b_2("if-unmodified-since", ""),
            new b_2("last-modified", ""),
            new b_2("link", ""),
            new b_2("location", ""),
            new b_2("max-forwards", ""),
            new b_2("proxy-authenticate", ""),
            new b_2("proxy-authorization", ""),
            new b_2("range", ""),
            new b_2("referer", ""),
            new b_2("refresh", ""),
            new b_2("retry-after", ""),
            new b_2("server", ""),
            new b_2("set-cookie", ""),
            new b_2("strict-transport-security", ""),
            new b_2("transfer-encoding", ""),
            new b_2("user-agent", ""),
            new b_2("vary", ""),
            new b_2("via", ""),
            new b_2("www-authenticate", "")
    };

    /** Each name's first position in b. */
    public static final Map<ByteString, Integer> c;

    static {
        Map<ByteString, Integer> firstIndex = new LinkedHashMap<>();
        for (int i = 0; i < b.length; i++) {
            if (!firstIndex.containsKey(b[i].a)) {
                firstIndex.put(b[i].a, i);
            }
        }
        c = Collections.unmodifiableMap(firstIndex);
    }

    private e_2() {
    }
}
