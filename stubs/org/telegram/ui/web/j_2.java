// Stand-in for the base messenger's browser search history: the queries typed.
package org.telegram.ui.web;

import android.app.Activity;
import java.util.ArrayList;

public final class j_2 {
    public static final ArrayList<String> history = new ArrayList<>();

    private j_2() {
    }

    /** The browser's notice view under the same short name: its context, and whether the user confirmed it. */
    private android.content.Context context;
    public boolean confirmed;

    public j_2(android.content.Context context) {
        this.context = context;
    }

    public android.content.Context getContext() {
        return context;
    }

    public static void b(Activity activity, String query) {
        history.remove(query);
        history.add(0, query);
    }
}
