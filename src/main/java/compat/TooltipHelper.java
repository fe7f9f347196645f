package compat;

import android.view.View;

/** Tooltips on views (API 26 and later). */
public final class TooltipHelper {
    private TooltipHelper() {
    }

    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
