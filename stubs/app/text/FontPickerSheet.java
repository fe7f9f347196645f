// Stand-in for the base messenger's typeface picker sheet: its preview, account and selected entity.
package app.text;

import app.clicks.TypefacePreview;

public class FontPickerSheet {
    public TypefacePreview previewView;
    public int currentAccount;
    public Object selectedEntity;

    public void refresh(boolean animated) {
        if (previewView != null) {
            previewView.invalidate();
        }
    }
}
