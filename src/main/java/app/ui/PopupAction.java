package app.ui;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Components.OptionsPopup;

/**
 * Runs when a filter popup closes (kinds 6, 7, 8 for the second, third and first filter): the
 * keyboard its search field may have opened is hidden.
 */
public final class PopupAction implements Runnable {
    public final OptionsPopup popup;
    public final int kind;

    public PopupAction(OptionsPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void run() {
        AndroidUtilities.v1(popup.layout);
    }
}
