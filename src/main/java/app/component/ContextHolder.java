package app.component;

import android.content.Context;

/** Holds the application context for the recognizer components. */
public final class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
