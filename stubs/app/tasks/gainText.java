// Stand-in for the base messenger's gift-value sheet under the short name the click listener uses: its check flag and its clickable text.
package app.tasks;

import android.content.Context;

public class gainText {
    public final Context context;
    public boolean checked;
    public CharSequence clickedText;

    public gainText(Context context) {
        this.context = context;
    }

    public void onTextClicked(CharSequence text) {
        clickedText = text;
    }
}
