// Stand-in for the base messenger's paint text settings: its preview, account and selected entity.
package org.telegram.ui;

import app.clicks.TypefacePreview;

public class FontSettingsActivity {
    public TypefacePreview previewView;
    public int currentAccount;
    public Object selectedEntity;

    /** Redraws the settings after a change. */
    public void refresh(boolean animated) {
        if (previewView != null) {
            previewView.invalidate();
        }
    }
}
