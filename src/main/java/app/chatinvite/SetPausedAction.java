/*
 * Callback that switches the sheet between its two tabs: mode 0 selects the first tab and any
 * other mode selects the second. A real switch rebuilds the tabs, then the limit options, then the
 * button text. Choosing the tab already shown returns without rebuilding anything.
 */
package app.chatinvite;

import functions.Function0;

import core.Unit;

public final class SetPausedAction implements Function0 {
    public final int mode;
    public final InviteImportersSheet dialog;
    
    public SetPausedAction(InviteImportersSheet dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                final InviteImportersSheet dialog = this.dialog;
                if (!dialog.firstTabSelected) {
                    dialog.firstTabSelected = true;
                    dialog.populateTabs();
                    dialog.populateLimitOptions();
                    dialog.updateButtonText();
                }
                break;
            // Every non-zero mode clears the flag, so modes 1 and 7, for example, behave the same.
            default:
                final InviteImportersSheet dm = this.dialog;
                if (dm.firstTabSelected) {
                    dm.firstTabSelected = false;
                    dm.populateTabs();
                    dm.populateLimitOptions();
                    dm.updateButtonText();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
