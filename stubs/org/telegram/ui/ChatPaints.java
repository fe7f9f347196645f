// Stand-in for the base messenger's shared chat paints: only the paint the app reads.
package org.telegram.ui;

import android.graphics.Paint;

public final class ChatPaints {
    private ChatPaints() {
    }

    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
