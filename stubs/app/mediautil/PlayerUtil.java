// Stand-in for the relocated media library's player helpers: its log tag.
package app.mediautil;

public final class PlayerUtil {
    public static final String tag = "ExoPlayerImpl";

    private PlayerUtil() {
    }
}
