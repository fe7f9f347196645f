// Stand-in for the base messenger's typeface picker sheet: its preview, account and selected entity, and one row per typeface (a tap goes to ItemClickDispatcher kind 18).
package app.text;

import android.app.Dialog;
import android.content.Context;

import app.clicks.ItemClickDispatcher;
import app.clicks.TypefacePreview;
import org.telegram.ui.FontSettingsActivity;

public class FontPickerSheet extends Dialog {
    public TypefacePreview previewView;
    public int currentAccount;
    public Object selectedEntity;

    public FontPickerSheet(Context context, int currentAccount) {
        super(context);
        this.currentAccount = currentAccount;
        previewView = new TypefacePreview(context);
        setContentView(FontSettingsActivity.typefaceColumn(context, previewView, new ItemClickDispatcher(this, 18)));
    }

    public void refresh(boolean animated) {
        if (previewView != null) {
            previewView.invalidate();
        }
    }
}
