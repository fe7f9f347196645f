package app.layout;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;

/**
 * Builds the text views of sheets: a size in dp, the colour of a theme key, bold or regular.
 */
public final class TextViewFactory {
    private TextViewFactory() {
    }

    public static TextView create(Context context, int sizeDp, int colorKey, boolean bold, Theme resourcesProvider) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        view.setTextColor(Theme.getColor(colorKey, resourcesProvider));
        if (bold) {
            view.setTypeface(AndroidUtilities.o());
        }
        return view;
    }
}
