// Stand-in for the base messenger's QR screen backdrop loader: the backdrops the screen's themes can use.
package app.sharelink;

import java.util.ArrayList;

public final class BackdropLoader {
    private BackdropLoader() {
    }

    /** The known backdrops (empty before any answer). */
    public static final ArrayList<Object> backdrops = new ArrayList<>();

    public static void setBackdrops(ArrayList<?> list) {
        backdrops.clear();
        if (list != null) {
            backdrops.addAll(list);
        }
    }
}
