package app.crop;

import android.view.View;

/** The crop editor's tool panel; a tap on the photo shows or hides it. */
public class EditorPanel {
    public final View view;

    public EditorPanel(View view) {
        this.view = view;
    }

    public void onTap() {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
