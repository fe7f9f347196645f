// Stand-in for the base messenger's profile stories ring: its progress (J) and its renderer's progress (h.U).
package org.telegram.ui.Stories;

import android.content.Context;
import android.view.View;

public class ProfileStoriesView extends View {
    public final Renderer h = new Renderer(this);
    public float J;

    public ProfileStoriesView(Context context) {
        super(context);
    }

    /** Draws the rings of the view. */
    public static class Renderer {
        private final View view;
        public float U;

        Renderer(View view) {
            this.view = view;
        }

        public void invalidate() {
            view.invalidate();
        }
    }
}
